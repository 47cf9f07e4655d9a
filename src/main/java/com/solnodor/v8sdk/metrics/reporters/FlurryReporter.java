/*
 * Drives the Flurry agent. initialize configures its logging and key and records the app's version
 * name, the session calls map onto Flurry sessions for the context, and events and errors go to
 * Flurry's logging calls. The log level arrives from V8MetricsModule at construction.
 */
package com.solnodor.v8sdk.metrics.reporters;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.metrics.Error;
import com.solnodor.v8sdk.metrics.Event;
import com.solnodor.v8sdk.metrics.MetricsConfiguration;

/**
 * Reports events to Flurry.
 */

public class FlurryReporter implements MetricReporter {

    private final Context context;
    @LogLevel
    private final int logLevel;
    private final MetricsConfiguration configuration;

    private static boolean sInitialized = false;

    public FlurryReporter(Context context, MetricsConfiguration configuration,
                          @LogLevel int logLevel) {
        this.context = context;
        this.configuration = configuration;
        this.logLevel = logLevel;
    }

    @Override
    public void initialize() {
        // Logging is enabled at the configured level for every value except INFO.
        FlurryAgent.Builder flurryAgentBuilder = new FlurryAgent.Builder();

        // Log level INFO disables Flurry logging
        if (logLevel != LogLevel.INFO) {
            flurryAgentBuilder.withLogEnabled(true)
                .withLogLevel(logLevel);
        }
        else {
            flurryAgentBuilder.withLogEnabled(false);
        }

        // The agent is built with the configured Flurry key only after the logging choice above is
        // set on the builder.
        flurryAgentBuilder.build(context, configuration.getFlurryKey());

        FlurryAgent.setVersionName(AppVersionInfo.selfVersionName(context));
    }

    @Override
    public void startSession() {
        FlurryAgent.onStartSession(context);
    }

    @Override
    public void endSession() {
        FlurryAgent.onEndSession(context);
    }

    @Override
    public void reportEvent(Event event) {
        // Empty parameters use the name-only overload. getParameters must not return null, since
        // isEmpty is called on it.
        if (event.getParameters().isEmpty()) {
            FlurryAgent.logEvent(event.getName());
        }
        else {
            FlurryAgent.logEvent(event.getName(), event.getParameters());
        }
    }

    @Override
    public void reportError(Error error) {
        // Passes name, message and throwable as separate fields rather than the combined
        // description.
        FlurryAgent.onError(error.getName(), error.getMessage(), error.getThrowable());
    }

    @Override
    public String getTag() {
        return "Flurry";
    }
}
