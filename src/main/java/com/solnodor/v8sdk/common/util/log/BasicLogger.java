/*
 * Sends leveled log messages to Android's Log.println, dropping any whose level is below the
 * threshold held by a LogLevelChecker. Each tag gets a prefix supplied by the subclass. The
 * Throwable variants check the level first, then build the message followed by the stack trace,
 * then pass the result to the same log path. The intent helpers print an intent's URI, its
 * launched-from-history flag and every extra.
 */
package com.solnodor.v8sdk.common.util.log;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

@SuppressLint("LogTagMismatch")
abstract public class BasicLogger implements Logger {
    /**
     * Joins the prefix and the tag, so prefix "V8" with tag "V8Core" gives "V8_V8Core".
     */
    private static final String TAG_DELIMITER = "_";

    /**
     * Holds the threshold; the no-argument constructor starts it at INFO, so v and d calls print
     * nothing until setLogLevel lowers it.
     */
    private final LogLevelChecker levelChecker;

    public BasicLogger(@LogLevel int logLevel) {
        levelChecker = new LogLevelChecker(logLevel);
    }

    public BasicLogger() {
        levelChecker = new LogLevelChecker();
    }

    @Override
    public void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    @Override
    public void v(String tag, String message, Throwable error) {
        logThrowable(Log.VERBOSE, tag, message, error);
    }

    @Override
    public void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    @Override
    public void d(String tag, String message, Throwable error) {
        logThrowable(Log.DEBUG, tag, message, error);
    }

    @Override
    public void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    @Override
    public void i(String tag, String message, Throwable error) {
        logThrowable(Log.INFO, tag, message, error);
    }

    @Override
    public void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    @Override
    public void w(String tag, String message, Throwable error) {
        logThrowable(Log.WARN, tag, message, error);
    }

    @Override
    public void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    @Override
    public void e(String tag, Throwable e) {
        // e must not be null, because its message is read before the level check; a null message
        // leaves only the stack trace.
        logThrowable(Log.ERROR, tag, e.getMessage(), e);
    }

    @Override
    public void e(String tag, String message, Throwable e) {
        logThrowable(Log.ERROR, tag, message, e);
    }


    /** Level checking functions **/

    @Override
    public boolean isLoggable(@LogLevel int logLevel) {
        return levelChecker.isLoggable(logLevel);
    }

    @Override
    public void setLogLevel(@LogLevel int logLevel) {
        levelChecker.setLogLevel(logLevel);
    }

    @Override
    public @LogLevel
    int getLogLevel() {
        return levelChecker.getLogLevel();
    }

    /** Intent Utilities **/

    final public void logIntent(@LogLevel int logLevel, String tag, @NonNull Intent intent) {
        logIntent(logLevel, tag, "", intent);
    }

    final public void logIntent(@LogLevel int logLevel, String tag, String message, @NonNull Intent intent) {
        StringBuilder sb = new StringBuilder();
        sb.append(message).append("\nIntent: " + intent.toUri(Intent.URI_INTENT_SCHEME));

        log(logLevel, tag, message + "\n Intent:" + intent.toUri(Intent.URI_INTENT_SCHEME));

        // Tests the single flag bit with a bitwise AND, so other flags on the intent do not affect
        // the result.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            sb.append("\n" + "\tLaunched from history.");
        }
        Bundle extras = intent.getExtras();
        // getExtras returns null when the intent carries no extras.
        if (extras == null) {
            sb.append("\n" + "\tNo extras");
        } else {
            sb.append("\n" + "\tExtras: {");

            for (String key : extras.keySet()) {
                // Each value is printed through string concatenation, so null values appear as
                // "null".
                sb.append("\n" + "\t\t" + key + " = " + extras.get(key));
            }
            sb.append("\n" + "\t}");
        }

        log(logLevel, tag, sb.toString());
    }


    /** Internal logging functions */

    protected void log(@LogLevel int logLevel, String tag, String message) {
        // The level check comes before any output; a null message is printed as "no message".
        if (isLoggable(logLevel)) {
            Log.println(logLevel, prependTag(tag), message == null ? "no message" : message);
        }
    }

    private void logThrowable(@LogLevel int logLevel, String tag, String message, Throwable e) {
        if (isLoggable(logLevel)) {
            // A null message leaves only the trace; otherwise a newline separates the two, as in
            // "failed\n" followed by the trace.
            message = message == null ? "" : message + "\n";
            String stacktrace = message + getStackTraceString(e);
            log(logLevel, tag, stacktrace);
        }
    }

    private String prependTag(String tag) {
        String prefix = getTagPrefix();
        // When the prefix is null or empty, the tag is used unchanged.
        return prefix!=null&&!prefix.isEmpty() ? prefix + TAG_DELIMITER + tag : tag;
    }

    /** Utilities **/

    public String getStringForIntent(Intent intent) {
        String s;
        // toUri may throw; the exception text is returned instead, so callers always get a string.
        try {
            s = intent.toUri(0);
        } catch (Exception e) {
            String separator = "\n";
            s = "an exception happened while trying to read the intent" + separator + e.toString();
        }

        return s;
    }

    private String getStackTraceString(Throwable tr) {
        // A null throwable adds no trace, so the message is logged alone.
        if (tr == null) {
            return "";
        }

        // No stack trace is produced when an UnknownHostException is anywhere in the cause chain.
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        // The trace is written into memory and flushed before it is read, so the whole trace is in
        // the returned string.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Called on every printed message; null or empty means no prefix.
     */
    protected abstract String getTagPrefix();
}
