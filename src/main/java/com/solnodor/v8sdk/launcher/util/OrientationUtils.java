/*
 * Pins an activity to the orientation it currently shows, including the reversed variants, and
 * later releases the pin back to user-controlled rotation.
 */
package com.solnodor.v8sdk.launcher.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

public class OrientationUtils {

    public static void lockOrientation(Activity activity) {

        // The configuration only says landscape or portrait, so the display rotation is needed to
        // tell normal from reversed; for example portrait with ROTATION_180 locks to
        // SCREEN_ORIENTATION_REVERSE_PORTRAIT, and landscape with ROTATION_270 locks to reverse
        // landscape.
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int tempOrientation = activity.getResources().getConfiguration().orientation;
        // Default used when the configuration reports neither landscape nor portrait, such as
        // ORIENTATION_UNDEFINED.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        switch (tempOrientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
        }
        activity.setRequestedOrientation(orientation);
    }

    public static void unlockOrientation(Activity activity) {
        // SCREEN_ORIENTATION_USER lets the device rotate again, following the user's rotation
        // preference.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
}
