/*
 * Implements the Poller contract for feed updates by combining three collaborators. isAvailable
 * asks the connection detector, poll hands a poll-type FeedUpdateRequest to the dispatcher, and
 * isPolling looks on the shared event bus for a sticky FeedUpdateInProgressEvent. The in-progress
 * state lives on the bus and not in this object, so any component posting or removing that sticky
 * event changes what isPolling reports.
 */
package com.solnodor.v8sdk.core.support.poll.feed;

import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.core.support.feed.event.FeedUpdateInProgressEvent;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule;
import com.solnodor.v8sdk.core.support.poll.Poller;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Polls for new feed updates.
 */
public class FeedUpdatePoller implements Poller {
    private final ConnectionDetector connectionDetector;
    private final EventBus eventBus;
    private final FeedUpdateRequestDispatcher updateRequestDispatcher;

    @Inject
    public FeedUpdatePoller(
            ConnectionDetector connectionDetector,
            @V8CoreSupportModule.V8CoreSupportEventBus EventBus eventBus,
            FeedUpdateRequestDispatcher updateRequestDispatcher) {
        this.connectionDetector = connectionDetector;
        this.eventBus = eventBus;
        this.updateRequestDispatcher = updateRequestDispatcher;
    }

    @Override
    public boolean isAvailable() {
        // Reflects the connection state at the moment of the call; nothing is cached between
        // calls.
        return connectionDetector.isConnected();
    }

    @Override
    public void poll(final String reason) {
        // Only hands the request to the dispatcher; any tracking of the run happens through the
        // sticky event read by isPolling.
        updateRequestDispatcher.execute(FeedUpdateRequest.pollFeedUpdate());
    }

    @Override
    public boolean isPolling() {
        // Stays true from when a sticky FeedUpdateInProgressEvent is posted until it is removed
        // from the bus, since getStickyEvent returns the last such event or null.
        return eventBus.getStickyEvent(FeedUpdateInProgressEvent.class) != null;
    }
}
