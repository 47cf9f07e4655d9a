/*
 * Stand-in for the support RenderScript library, which no registry serves and which does not run
 * under Robolectric: the calls the app makes, done in plain Java.
 */
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
    }
}
