/*
 * Runs one feed update request and decides when the next one happens. update() skips the work when
 * the feed is not due and the request is not forced. Otherwise it posts an in-progress event,
 * counts the attempt, calls V8Core.updateFeed and passes the outcome to processResult.
 * processResult posts a completion event and schedules either a delayed retry of the same request
 * or a regular update at V8Core's next update time. New content also reports a metric and starts a
 * self-update.
 */
package com.solnodor.v8sdk.core.support.feed;

import com.solnodor.v8sdk.common.time.Clock;
import com.solnodor.v8sdk.common.util.log.Logger;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.feed.event.FeedUpdateCompletedEvent;
import com.solnodor.v8sdk.core.support.feed.event.FeedUpdateInProgressEvent;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule;
import com.solnodor.v8sdk.update.V8SelfUpdater;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Performs the feed update from core SDK {@link V8Core}.
 */
public class FeedUpdater {

    private static final String TAG = "FeedUpdater";
    /**
     * 300000 ms, added to the clock's current time to place the alarm for a failed request's
     * retry.
     */
    private static final long RETRY_DELAY = 5 * 60 * 1000; // 5-minute delay between retries.
    /**
     * This limit counts the first try, because the attempt count is incremented before
     * processResult checks it. Failures on attempts 1 to 4 schedule a retry, and a fifth failure
     * falls back to a regular update, so a request runs at most five times.
     */
    private static final int MAX_RETRY_ATTEMPTS = 5; // Attempts allowed before retries stop.
    private final Logger log;
    private final Clock clock;
    private final V8Core v8Core;
    private final EventBus eventBus;
    private final FeedUpdateMetricsReporter metricsReporter;
    private final FeedUpdateScheduler updateScheduler;
    private final V8SelfUpdater selfUpdater;

    @Inject
    public FeedUpdater(V8SdkLogger log, Clock clock, V8Core v8Core,
                       @V8CoreSupportModule.V8CoreSupportEventBus EventBus eventBus,
                       FeedUpdateMetricsReporter metricsReporter,
                       FeedUpdateScheduler updateScheduler,
                       V8SelfUpdater selfUpdater) {
        this.log = log;
        this.clock = clock;
        this.v8Core = v8Core;
        this.eventBus = eventBus;
        this.metricsReporter = metricsReporter;
        this.updateScheduler = updateScheduler;
        this.selfUpdater = selfUpdater;
    }

    /**
     * Processes the update request.
     * @return The {@link FeedUpdateResult} describing the update result.
     */
    @FeedUpdateResult
    public int update(FeedUpdateRequest updateRequest) {
        log.v(TAG, "update() with: " + updateRequest.toString());
        int result;
        // A skipped request posts no events and does not count as an attempt.
        if (!v8Core.isFeedUpdateDue() && !updateRequest.forceIfNotDue()) {
            log.v(TAG, "Skipping feed update because it's not due yet.");
            result = FeedUpdateResult.UPDATE_IGNORED;

            // Schedule a regular update.
            scheduleRegularUpdate();
        } else {
            log.v(TAG, "Attempting feed update because it's due, or the update was forced.");
            notifyUpdateStarted();
            // The count travels with the request through the parcelled intent extra, so a retried
            // request keeps its earlier attempts.
            updateRequest.incrementNumberOfAttempts();
            result = attemptUpdate(updateRequest);
            processResult(result, updateRequest);
        }
        return result;
    }

    @FeedUpdateResult
    private int attemptUpdate(FeedUpdateRequest updateRequest) {
        int result;
        try {
            boolean updated = v8Core.updateFeed(updateRequest.forceRefreshContent());
            if (updated) {
                log.v(TAG, "Updated feed, new content available.");
                onNewContentAvailable();
                result = FeedUpdateResult.UPDATE_SUCCEEDED_NEW_CONTENT;
            } else {
                log.v(TAG, "Attempted to update feed, but no new content available.");
                result = FeedUpdateResult.UPDATE_SUCCEEDED_NO_NEW_CONTENT;
            }
        } catch (Exception e) {
            // Only Exception subclasses are caught; an Error escapes update() before processResult
            // runs.
            log.e(TAG, e);
            metricsReporter.onFeedUpdateError(e);
            result = FeedUpdateResult.UPDATE_FAILED;
        }
        return result;
    }

    private void processResult(@FeedUpdateResult int result, FeedUpdateRequest request) {
        switch (result) {
            case FeedUpdateResult.UPDATE_FAILED:
                notifyUpdateCompleted(false);
                if (shouldScheduleRetry(request)) {
                    // Reuses the same request object, so the retry keeps its force flags and
                    // attempt count.
                    updateScheduler.scheduleFeedUpdate(request,
                            clock.getCurrentTimeMillis() + RETRY_DELAY);
                } else {
                    scheduleRegularUpdate();
                }
                break;
            case FeedUpdateResult.UPDATE_SUCCEEDED_NEW_CONTENT:
            case FeedUpdateResult.UPDATE_SUCCEEDED_NO_NEW_CONTENT:
                notifyUpdateCompleted(true);
                scheduleRegularUpdate();
                break;
            // UPDATE_IGNORED would land here, but update() never passes it, because the skip
            // branch schedules on its own.
            default:
                break;
        }
    }

    /**
     * Posted as sticky so that a subscriber registering mid-update still receives it;
     * notifyUpdateCompleted clears it.
     */
    private void notifyUpdateStarted() {
        eventBus.postSticky(new FeedUpdateInProgressEvent());
    }

    private void notifyUpdateCompleted(boolean successful) {
        // Cleared first so that subscribers registering later do not receive a stale in-progress
        // event.
        eventBus.removeStickyEvent(FeedUpdateInProgressEvent.class);
        eventBus.post(new FeedUpdateCompletedEvent(successful));
    }

    private boolean shouldScheduleRetry(FeedUpdateRequest updateRequest) {
        return updateRequest.retryOnFail()
                && updateRequest.getNumberOfAttempts() < MAX_RETRY_ATTEMPTS;
    }

    private void scheduleRegularUpdate() {
        // A fresh scheduledFeedUpdate request is not forced and starts at zero attempts. If it
        // fires before the feed is due, it is skipped and schedules the next regular update.
        updateScheduler.scheduleFeedUpdate(
                FeedUpdateRequest.scheduledFeedUpdate(), v8Core.getNextFeedUpdateTime());
    }

    private void onNewContentAvailable() {
        metricsReporter.onFeedUpdated();
        // Once we get an updated feed file, perform self-update.
        selfUpdater.update(v8Core.getAppUpdate());
    }
}
