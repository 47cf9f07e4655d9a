package com.solnodor.v8sdk.app.support.initializer;

import android.content.Context;

import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;

import javax.inject.Inject;

/**
 * Applies the debug settings (internal prefs) at start: the log level, verbose by default in a
 * debuggable build.
 */
public class DebugInitializer {

    private final Context context;
    private final DebugPreferences debugPreferences;

    @Inject
    public DebugInitializer(Context context, DebugPreferences debugPreferences) {
        this.context = context;
        this.debugPreferences = debugPreferences;
    }

    public void initialize(boolean isDebuggableBuild) {
        V8Log.setLogLevel(debugPreferences.getLogLevel(isDebuggableBuild));
    }
}
