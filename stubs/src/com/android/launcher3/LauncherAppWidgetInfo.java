/*
 * Stand-in for the home-screen program that this carrier build extends (Launcher3), which is not
 * rebuilt here: only the members the app uses.
 */
package com.android.launcher3;

import android.content.ComponentName;

/**
 * A widget placed on the home screen.
 */
public class LauncherAppWidgetInfo extends ItemInfo {

    public ComponentName providerName;

    public LauncherAppWidgetInfo(ComponentName providerName) {
        this.providerName = providerName;
    }
}
