/*
 * Extends BasicLogger so that each log call goes first to the base implementation and then to a
 * CrashlyticsLogger built from the FabricInitializer at the same log level. Tags get the TopApps
 * prefix through getTagPrefix.
 */
package com.evdaro.w.v8.util;

import com.solnodor.v8sdk.common.util.log.BasicLogger;
import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.metrics.util.CrashlyticsLogger;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;

/**
 * Logger that also forwards messages to Crashlytics.
 */
public class Logger extends BasicLogger {
    private static final String TAG_PREFIX = "TopApps";
    private final CrashlyticsLogger crashlyticsLogger;

    public Logger(FabricInitializer fabricInitializer, @LogLevel int logLevel) {
        super(logLevel);
        crashlyticsLogger = new CrashlyticsLogger(fabricInitializer, logLevel);
    }

    @Override
    protected String getTagPrefix() {
        return TAG_PREFIX;
    }

    @Override
    public void log(int priority, String tag, String message) {
        // always log to logcat
        super.log(priority, tag, message);

        // Runs after the base call, so the logcat line is already written if forwarding throws.
        crashlyticsLogger.log(priority, tag, message);
    }
}
