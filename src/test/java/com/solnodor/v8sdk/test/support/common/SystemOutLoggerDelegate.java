package com.solnodor.v8sdk.test.support.common;

import android.util.Log;

import com.solnodor.v8sdk.common.util.log.LogLevel;

public class SystemOutLoggerDelegate {

    private static final String PREFIX_V = "V/";
    private static final String PREFIX_D = "D/";
    private static final String PREFIX_I = "I/";
    private static final String PREFIX_W = "W/";
    private static final String PREFIX_E = "E/";

    /**
     * Writes one line per call, e.g. Log.DEBUG with tag "Net" and message "up" prints "D/Net: up".
     */
    public void log(@LogLevel int logLevel, String tag, String msg) {
        System.out.println(getPrefixForPriority(logLevel) + tag + ": " + msg);
    }

    /**
     * Maps the five android.util.Log levels to single-letter prefixes ending in a slash.
     */
    private String getPrefixForPriority(@LogLevel int priority) {
        String prefix = "";
        switch (priority) {
            case Log.VERBOSE:
                prefix = PREFIX_V;
                break;
            case Log.DEBUG:
                prefix = PREFIX_D;
                break;
            case Log.INFO:
                prefix = PREFIX_I;
                break;
            case Log.WARN:
                prefix = PREFIX_W;
                break;
            case Log.ERROR:
                prefix = PREFIX_E;
                break;
            // Any other level gets an empty prefix, so the line starts directly with the tag.
            default:
                break;
        }

        return prefix;
    }

}
