package com.solnodor.v8sdk.common.util;

import android.util.Log;

@Deprecated
public final class V8Log {

    /**
     * These levels match the android.util.Log priority constants.
     */
    static public final int VERBOSE = 2;
    static public final int DEBUG = 3;
    static public final int INFO = 4;
    static public final int WARN = 5;
    static public final int ERROR = 6;
    static public final String LOG_TAG = "V8";
    static public final String LOG_TAG_DELIMITER = "_";

    /**
     * With the default INFO level, d and v calls are suppressed.
     */
    private static int sLogLevel = V8Log.INFO;

    static public void d(String tag, String msg) {
        // Only log at or above the current level.
        if (V8Log.DEBUG >= sLogLevel) {
            Log.d(getLogTag(tag), msg);
        }
    }

    static public void e(String tag, String msg) {
        // Only log at or above the current level.
        if (V8Log.ERROR >= sLogLevel) {
            Log.e(getLogTag(tag), msg);
        }
    }

    static public void v(String tag, String msg) {
        // Only log at or above the current level.
        if (V8Log.VERBOSE >= sLogLevel) {
            Log.v(getLogTag(tag), msg);
        }
    }

    static public void i(String tag, String msg) {
        // Only log at or above the current level.
        if (V8Log.INFO >= sLogLevel) {
            Log.i(getLogTag(tag), msg);
        }
    }

    static public void w(String tag, String msg) {
        // Only log at or above the current level.
        if (V8Log.WARN >= sLogLevel) {
            Log.w(getLogTag(tag), msg);
        }
    }

    static public void e(String tag, String message, Exception exception) {
        // Only log at or above the current level.
        if (V8Log.ERROR >= sLogLevel) {
            Log.e(getLogTag(tag), message, exception);
        }
    }

    public static void e(String TAG, Exception exception) {
        if (V8Log.ERROR >= sLogLevel) {
            // A null exception message is replaced with an empty string, so the exception is still
            // logged.
            Log.e(getLogTag(TAG), exception.getMessage() == null ? "" : exception.getMessage(), exception);
        }
    }

    static public void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }

    static public int getLogLevel() {
        return sLogLevel;
    }

    /**
     * This method is used to get the tag for logging message in adb log.
     *
     * @param localTag : tag given by the specific module like App's
     *                 SplashActivity in can give tag as SplashActivity.
     * @return properly formatted tag to be show in log messages
     */
    static public String getLogTag(String localTag) {
        // For example, localTag "SplashActivity" gives "V8_SplashActivity".
        return LOG_TAG + LOG_TAG_DELIMITER + localTag;
    }

    static public boolean isLoggable(int logLevel) {
        // True when logLevel is at or above the current threshold, the same rule the logging
        // methods use.
        if (getLogLevel() <= logLevel) {
            return true;
        }

        return false;
    }

}
