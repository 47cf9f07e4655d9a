package com.solnodor.v8sdk.test.support.doubles;

import android.util.Log;

import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.test.support.common.SystemOutLoggerDelegate;

/**
 * Test double for {@link V8SdkLogger} that simply prints all log messages to {@link System#out}.
 */
public class FakeV8SdkLogger extends V8SdkLogger {

    private final SystemOutLoggerDelegate delegate;

    public FakeV8SdkLogger() {
        // Passes Log.VERBOSE, the lowest Android log level, to the super constructor.
        super(Log.VERBOSE);
        this.delegate = new SystemOutLoggerDelegate();
    }

    @Override
    protected void log(@LogLevel int logLevel, String tag, String message) {
        // Every message that reaches this method is printed to System.out through the delegate.
        delegate.log(logLevel, tag, message);
    }

}
