package com.solnodor.v8sdk.common.util.log;

/**
 * Simple class to keep track of log level and provide level checking functions
 */
public class LogLevelChecker {
    /**
     * An android.util.Log priority; higher values are more severe.
     */
    private @LogLevel
    int logLevel;

    public LogLevelChecker() {
        logLevel = LogLevel.INFO;
    }

    public LogLevelChecker(@LogLevel int initialLogLevel) {
        logLevel = initialLogLevel;
    }

    /**
     * Set the logLevel of this logger
     */
    public void setLogLevel(@LogLevel int logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * Check if this logger will log at the specified logLevel
     *
     * @param logLevel The logLevel to check
     * @return true if logLevel is enabled
     */
    public boolean isLoggable(@LogLevel int logLevel) {
        // Passes at or above the threshold. Example: threshold INFO lets WARN through and drops
        // DEBUG.
        return this.logLevel <= logLevel;
    }

    public @LogLevel
    int getLogLevel() {
        return logLevel;
    }
}
