/*
 * Broadcast receiver that responds to any intent it receives. It pulls its dependencies from the
 * app component, logs the intent as a URI, and asks the dispatcher for a fully forced feed update.
 */
package com.evdaro.w.v8.v8sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

public abstract class BaseV8ForceRefreshReceiver extends BroadcastReceiver {
    private static final String TAG = "ForceRefreshReceiver";

    @Inject FeedUpdateRequestDispatcher feedUpdateRequestDispatcher;
    @Inject Logger logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run first on each receive, because both fields below stay null until it
        // fills them.
        BaseV8App.getComponent().inject(this);
        logger.v(TAG, intent.toUri(0));
        feedUpdateRequestDispatcher.execute(FeedUpdateRequest.fullyForced());
    }
}
