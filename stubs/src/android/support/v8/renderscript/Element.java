/*
 * Stand-in for the support RenderScript library, which no registry serves and which does not run
 * under Robolectric: the calls the app makes, done in plain Java.
 */
package android.support.v8.renderscript;

/** Only 8-bit RGBA pixels are used. */
public class Element {

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
