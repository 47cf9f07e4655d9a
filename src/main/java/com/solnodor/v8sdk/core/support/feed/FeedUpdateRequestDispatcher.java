package com.solnodor.v8sdk.core.support.feed;

import android.content.ComponentName;
import android.content.Intent;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;

/**
 * Knows how to execute feed update requests.
 */
public class FeedUpdateRequestDispatcher {

    /** Intent action used for requesting feed updates. */
    public static final String ACTION_UPDATE_FEED = "com.solnodor.v8sdk.ACTION_UPDATE_FEED";

    /** Extra used to provide a feed update request to the feed update service. */
    public static final String EXTRA_FEED_UPDATE_REQUEST
            = "com.solnodor.v8sdk.EXTRA_FEED_UPDATE_REQUEST";

    // All feed update work is enqueued under the same job id.
    private static final int FEED_UPDATE_JOB_ID = 211;

    /**
     * Every request is enqueued with the same component and the same job id.
     */
    private final WorkEnqueuer workEnqueuer;
    private final ComponentName feedUpdateServiceComponent;

    public FeedUpdateRequestDispatcher(WorkEnqueuer workEnqueuer,
            ComponentName feedUpdateServiceComponent) {
        this.workEnqueuer = workEnqueuer;
        this.feedUpdateServiceComponent = feedUpdateServiceComponent;
    }

    /**
     * Executes the specified feed update request.
     * @param request The request to execute.
     */
    public void execute(FeedUpdateRequest request) {
        // The request is sent inside the intent extra, so the service receives its flags and
        // attempt count.
        workEnqueuer.enqueueWork(feedUpdateServiceComponent,
                FEED_UPDATE_JOB_ID,
                getFeedUpdateServiceIntent(request));
    }

    /**
     * Returns an intent for the feed update service.
     * @param updateRequest The feed update request.
     * @return Intent used to start the default feed update service.
     */
    public Intent getFeedUpdateServiceIntent(FeedUpdateRequest updateRequest) {
        // FeedUpdateScheduler builds its alarm from this intent too, so scheduled requests and
        // immediate requests reach the service in the same form.
        return new Intent().setComponent(feedUpdateServiceComponent)
                .setAction(ACTION_UPDATE_FEED)
                .putExtra(EXTRA_FEED_UPDATE_REQUEST, updateRequest);
    }
}
