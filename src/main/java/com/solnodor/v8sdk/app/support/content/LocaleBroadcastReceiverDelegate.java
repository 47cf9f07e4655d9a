/*
 * Handles locale broadcasts. When the intent verifier accepts the intent as ACTION_LOCALE_CHANGED,
 * the delegate logs and dispatches one feed update request; any other intent is dropped without
 * logging.
 */
package com.solnodor.v8sdk.app.support.content;

import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.util.IntentVerifier;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;

import javax.inject.Inject;

/**
 * A new device locale has its own feed: fetch it.
 */
public class LocaleBroadcastReceiverDelegate {

    private static final String TAG = "LocaleReceiver";

    private final V8SdkLogger logger;
    private final FeedUpdateRequestDispatcher feedUpdateRequestDispatcher;
    private final IntentVerifier intentVerifier;

    @Inject
    public LocaleBroadcastReceiverDelegate(V8SdkLogger logger, FeedUpdateRequestDispatcher feedUpdateRequestDispatcher,
                                           IntentVerifier intentVerifier) {
        this.logger = logger;
        this.feedUpdateRequestDispatcher = feedUpdateRequestDispatcher;
        this.intentVerifier = intentVerifier;
    }

    public void onReceive(Context context, Intent intent) {
        if (intentVerifier.intentHasValidAction(intent, Intent.ACTION_LOCALE_CHANGED)) {
            logger.d(TAG, "Locale changed; updating the feed");
            // Each accepted broadcast dispatches a new request built by oneOffWithRetry, so two
            // locale changes in a row dispatch two requests.
            feedUpdateRequestDispatcher.execute(FeedUpdateRequest.oneOffWithRetry());
        }
    }
}
