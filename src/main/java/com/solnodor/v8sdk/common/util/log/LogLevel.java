package com.solnodor.v8sdk.common.util.log;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Log levels
 */
@Retention(RetentionPolicy.CLASS)
public @interface LogLevel {
    /** Priority constant for the logLevel method; use android.util.Log.v. */
    int VERBOSE = Log.VERBOSE;

    /** Priority constant for the logLevel method; use android.util.Log.d. */
    int DEBUG = Log.DEBUG;

    /** Priority constant for the logLevel method; use android.util.Log.i. */
    int INFO = Log.INFO;

    /** Priority constant for the logLevel method; use android.util.Log.w. */
    int WARN = Log.WARN;

    /** Priority constant for the logLevel method; use android.util.Log.e. */
    int ERROR = Log.ERROR;
}
