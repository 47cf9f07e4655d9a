package com.solnodor.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Utils class to apply pieces of a provided layout to launcher.
 */
public final class AutoInstallsLayoutUtils {

    /**
     * Parse the resource and attempt to add the wallpaper.
     *
     * @param context
     * @param logTag    Tag to use during any logged errors
     * @param resId     Resource id
     * @param resources Resources instance used to fetch the wallpaper.
     */
    public static void parseAndAddWallpaper(@NonNull Context context, @NonNull String logTag,
            int resId, @NonNull Resources resources) {
        InputStream ins;
        // A zero id never names a resource, so it is only logged and no wallpaper is set.
        if (resId == 0) {
            Log.e(logTag, "Error parsing wallpaper: No ResId");
        } else {
            try {
                ins = resources.openRawResource(resId);
            } catch (Resources.NotFoundException ex) {
                Log.e(logTag, "Error parsing wallpaper: " + ex);
                return;
            }
            if (ins == null) {
                Log.e(logTag, "Error parsing wallpaper: null");
            } else {
                try {
                    WallpaperManager wallpaperManager =
                            WallpaperManager.getInstance(context);
                    // setStream applies the image as the system wallpaper. An IOException is only
                    // logged, so callers never learn that the wallpaper was not set.
                    wallpaperManager.setStream(ins);
                } catch (IOException e) {
                    Log.e(logTag, "Error setting wallpaper: " + e);
                } finally {
                    try {
                        ins.close();
                    } catch (IOException e) {
                        Log.e(logTag, "Error closing wallpaper stream: " + e);
                    }
                }
            }
        }
    }
}
