package com.solnodor.v8sdk.app.support.compat;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

/**
 * Reads the widget's own preferences ("internal"): a widget that was placed before this SDK start
 * came from an earlier install, which already reported the install.
 */
public class WidgetPrefsCompat extends SimplePreferences {

    private static final String WIDGET_PREFS_FILE = "internal";
    private static final String KEY_PLACED_TIME = "key_placed_time";

    public WidgetPrefsCompat(Context context) {
        super(context, WIDGET_PREFS_FILE);
    }

    public boolean installMetricSent() {
        return read(KEY_PLACED_TIME, 0L) != 0L;
    }
}
