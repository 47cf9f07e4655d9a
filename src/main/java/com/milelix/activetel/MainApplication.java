/*
 * Application class that adds no start-up logic of its own beyond the launcher application's.
 */
package com.milelix.activetel;

import com.solnodor.launcher3.LauncherApplication;

public class MainApplication extends LauncherApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
