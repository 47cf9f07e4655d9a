package com.solnodor.v8sdk.core.support.feed;

import com.solnodor.v8sdk.metrics.V8Metrics;

import javax.inject.Inject;

/**
 * Reports metrics related to feed updates.
 */
public class FeedUpdateMetricsReporter {
    /**
     * Every report goes through this one metrics instance.
     */
    private final V8Metrics v8Metrics;

    @Inject
    public FeedUpdateMetricsReporter(V8Metrics v8Metrics) {
        this.v8Metrics = v8Metrics;
    }

    /**
     * Reports a successful feed update.
     */
    public void onFeedUpdated() {
        // The event name is the key under which the success is reported. Changing it splits the
        // reports from existing data.
        v8Metrics.startReportingEvent()
                .withName("FEED_UPDATED")
                .report();
    }

    /** Reports that an error occurred when processing a feed update. */
    public void onFeedUpdateError(Throwable error) {
        // The throwable is forwarded unchanged.
        v8Metrics.startReportingError()
                .withThrowable(error)
                .report();
    }
}
