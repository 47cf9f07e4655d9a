/*
 * A broadcast receiver that fills its own fields from the FCM Dagger component on every onReceive.
 * It then logs the intent at verbose level and hands it to the dispatcher's click handling.
 */
package com.solnodor.v8sdk.fcm.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.internal.di.ComponentRetriever;

import javax.inject.Inject;

/**
 * This is used to allow user interaction with notifications.
 */
public final class NotificationReceiver extends BroadcastReceiver {

    private static final String TAG = "NotificationRcvr";

    @Inject
    NotificationServiceDispatcher notificationServiceDispatcher;

    @Inject
    V8SdkLogger logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to come first, because the logger is used on the very next line.
        ComponentRetriever.get(context).inject(this);
        logger.v(TAG, "onReceive");
        logger.logIntent(Log.VERBOSE, TAG, intent);
        // Only the dispatcher is null-checked; if it is null, the click is dropped after logging.
        if (notificationServiceDispatcher != null) {
            notificationServiceDispatcher.handleClickPendingIntent(intent);
        }
    }
}
