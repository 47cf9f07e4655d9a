/*
 * Stand-in for the support RenderScript library, which no registry serves and which does not run
 * under Robolectric: the calls the app makes, done in plain Java.
 */
package android.support.v8.renderscript;

public class Type {

    final int width;
    final int height;

    Type(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
