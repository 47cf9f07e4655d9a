/*
 * Stand-in for the home-screen program that this carrier build extends (Launcher3), which is not
 * rebuilt here: only the members the app uses.
 */
package com.android.launcher3;

import android.app.Activity;

/**
 * The home screen, opened by SetupActivity (the declared HOME activity). It shows nothing of its own.
 */
public class Launcher extends Activity {
}
