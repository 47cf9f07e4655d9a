package com.solnodor.v8sdk.metrics.reporters;

import com.solnodor.v8sdk.metrics.Error;
import com.solnodor.v8sdk.metrics.Event;

/**
 * The base reporter interface. All concrete reporters must implement this interface.
 */

public interface MetricReporter {
    /**
     * ReporterProxy wraps each single report in startSession and endSession across all reporters.
     */
    void initialize();
    void startSession();
    void endSession();

    void reportEvent(Event event);
    void reportError(Error error);

    /**
     * Provides a brief name for identifying this reporter.
     */
    String getTag();
}
