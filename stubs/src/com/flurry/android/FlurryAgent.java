/*
 * Stand-in for Flurry's analytics agent, which no registry serves: what it is given is written to
 * the device log under the tag "Flurry" instead of to a server.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {

    private static final String TAG = "Flurry";

    public static void setVersionName(String versionName) {
        Log.i(TAG, "version " + versionName);
    }

    public static void onStartSession(Context context) {
        Log.i(TAG, "session started");
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "session ended");
    }

    public static void logEvent(String name) {
        Log.i(TAG, "event " + name);
    }

    public static void logEvent(String name, Map<String, String> parameters) {
        Log.i(TAG, "event " + name + " " + parameters);
    }

    public static void onError(String name, String message, Throwable throwable) {
        Log.e(TAG, "error " + name + ": " + message, throwable);
    }

    public static class Builder {
        private boolean logEnabled;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.i(TAG, "agent built for key " + apiKey + (logEnabled ? ", logging" : ""));
        }
    }
}
