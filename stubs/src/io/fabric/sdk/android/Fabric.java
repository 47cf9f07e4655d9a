/*
 * Stand-in for Fabric's SDK (crash reporting), which no registry serves: it only remembers that it
 * was started, and logs the kits it was started with.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void with(Context context, Kit... kits) {
        initialized = true;
        for (Kit kit : kits) {
            Log.i("Fabric", "started " + kit.getClass().getSimpleName());
        }
    }
}
