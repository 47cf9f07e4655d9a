/*
 * Declares leveled log calls from verbose to error, each with and without a throwable, plus a
 * level that can be tested, set and read.
 */
package com.solnodor.v8sdk.common.util.log;

/**
 * The SDK's logging calls. BasicLogger writes them through android.util.Log.
 */
public interface Logger {

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable error);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable error);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable error);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable error);

    void e(String tag, String msg);

    /**
     * The only call that takes a throwable without a message. PackageChangeJob logs its caught
     * errors this way.
     */
    void e(String tag, Throwable error);

    void e(String tag, String msg, Throwable error);

    boolean isLoggable(@LogLevel int logLevel);

    void setLogLevel(@LogLevel int logLevel);

    @LogLevel
    int getLogLevel();
}
