/*
 * Stand-in for the home-screen program that this carrier build extends (Launcher3), which is not
 * rebuilt here: only the members the app uses.
 */
package com.android.launcher3;

import android.content.Intent;

/**
 * An item placed on the home screen.
 */
public class ItemInfo {

    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public Intent intent;

    public Intent getIntent() {
        return intent;
    }
}
