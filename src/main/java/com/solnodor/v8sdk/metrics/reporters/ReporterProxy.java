/*
 * Fans each lifecycle call and each report out to every reporter in the injected array, in array
 * order, logging each step at debug level. Every reportEvent and reportError is wrapped in its own
 * startSession and endSession across all reporters, so a single report opens and closes a session
 * on each one. Nothing here checks that initialize ran before a report.
 */
package com.solnodor.v8sdk.metrics.reporters;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.metrics.Error;
import com.solnodor.v8sdk.metrics.Event;

import javax.inject.Inject;

/**
 * Bulk reports events to all active reporter objects.
 */

public class ReporterProxy {
    private static final String TAG = "BulkReporter";

    private final V8SdkLogger log;
    private final MetricReporter[] metricReporters;

    @Inject
    public ReporterProxy(V8SdkLogger log, MetricReporter[] metricReporters) {
        this.log = log;
        this.metricReporters = metricReporters;
    }

    public void initialize() {
        log.d(TAG, "Initializing reporters...");
        for (MetricReporter reporter : metricReporters) {
            log.d(TAG, "Initializing " + reporter.getTag());
            reporter.initialize();
        }
    }

    public void startSession() {
        log.d(TAG, "Starting session...");
        for (MetricReporter reporter : metricReporters) {
            log.d(TAG, "Starting session with " + reporter.getTag());
            reporter.startSession();
        }
    }

    public void endSession() {
        log.d(TAG, "Ending session...");
        for (MetricReporter reporter : metricReporters) {
            log.d(TAG, "Ending session with " + reporter.getTag());
            reporter.endSession();
        }
    }

    public void reportEvent(Event event) {
        // An exception thrown by any reporter stops the loop and skips endSession, so later
        // reporters in the array miss the report.
        startSession();
        log.d(TAG, "Reporting event: " + event.getDescription());
        for (MetricReporter reporter : metricReporters) {
            log.d(TAG, "Reporting event via " + reporter.getTag());
            reporter.reportEvent(event);
        }
        endSession();
    }

    public void reportError(Error error) {
        startSession();
        log.d(TAG, "Reporting error: " + error.getDescription());
        for (MetricReporter reporter : metricReporters) {
            log.d(TAG, "Reporting error via " + reporter.getTag());
            reporter.reportError(error);
        }
        endSession();
    }
}
