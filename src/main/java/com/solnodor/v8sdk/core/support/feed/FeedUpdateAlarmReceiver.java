package com.solnodor.v8sdk.core.support.feed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;

/**
 * Receives a scheduled feed update when its alarm goes off and queues it for the feed update
 * service named in the intent. A JobIntentService takes its work only through the queue, so an
 * alarm cannot start it directly.
 */
public class FeedUpdateAlarmReceiver extends BroadcastReceiver {

    static final String EXTRA_FEED_UPDATE_SERVICE = "com.solnodor.v8sdk.EXTRA_FEED_UPDATE_SERVICE";

    @Override
    public void onReceive(Context context, Intent intent) {
        FeedUpdateRequest request = intent.getParcelableExtra(FeedUpdateRequestDispatcher.EXTRA_FEED_UPDATE_REQUEST);
        ComponentName service = ComponentName.unflattenFromString(intent.getStringExtra(EXTRA_FEED_UPDATE_SERVICE));
        if (request != null && service != null) {
            new FeedUpdateRequestDispatcher(new WorkEnqueuer(context), service).execute(request);
        }
    }
}
