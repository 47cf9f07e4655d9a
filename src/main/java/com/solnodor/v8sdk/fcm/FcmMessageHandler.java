/*
 * Turns a received push message into an SDK action. handleMessage first records the arrival with
 * FcmMetricsReporter and reads the "type" entry of the message data. It then either hands a fully
 * forced FeedUpdateRequest to FeedUpdateRequestDispatcher, or parses the notification JSON with
 * Gson and passes it to NotificationServiceDispatcher. Every runtime exception raised in either
 * branch, including the rejections thrown on purpose, ends in one catch that logs the message id
 * and reports the error, so none of them leaves handleMessage.
 */
package com.solnodor.v8sdk.fcm;

import android.content.Context;

import com.google.gson.Gson;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter;
import com.solnodor.v8sdk.fcm.service.NotificationServiceDispatcher;

import java.util.Map;

import javax.inject.Inject;

/**
 * Acts on a push message by its "type": "notification" shows the V8Notification in "notification"
 * (or the one in "reengagement" when its app is installed) for "campaign_id"; "feed_update" asks
 * for a fully forced feed update. Any other message is rejected and reported as an error.
 */
public class FcmMessageHandler {

    private static final String TAG = "FcmMessageHandler";

    static final String KEY_TYPE = "type";
    static final String TYPE_NOTIFICATION = "notification";
    static final String TYPE_FEED_UPDATE = "feed_update";
    static final String KEY_NOTIFICATION = "notification";
    static final String KEY_REENGAGEMENT = "reengagement";
    static final String KEY_CAMPAIGN_ID = "campaign_id";

    private final V8SdkLogger logger;
    private final Context context;
    private final FcmMetricsReporter metricsReporter;
    private final NotificationServiceDispatcher notificationServiceDispatcher;
    private final FeedUpdateRequestDispatcher feedUpdateRequestDispatcher;

    @Inject
    public FcmMessageHandler(V8SdkLogger logger, Context context, FcmMetricsReporter metricsReporter,
                             NotificationServiceDispatcher notificationServiceDispatcher,
                             FeedUpdateRequestDispatcher feedUpdateRequestDispatcher) {
        this.logger = logger;
        this.context = context;
        this.metricsReporter = metricsReporter;
        this.notificationServiceDispatcher = notificationServiceDispatcher;
        this.feedUpdateRequestDispatcher = feedUpdateRequestDispatcher;
    }

    public void handleMessage(RemoteMessageWrapper message) {
        // Reported before the data is read, so rejected messages are still counted as received.
        metricsReporter.onMessageReceived(message);
        Map<String, String> data = message.getData();
        // A missing "type" entry gives null, which matches neither branch and lands in the
        // unknown-type rejection with "null" in its text.
        String type = data.get(KEY_TYPE);
        try {
            if (TYPE_FEED_UPDATE.equals(type)) {
                feedUpdateRequestDispatcher.execute(FeedUpdateRequest.fullyForced());
            } else if (TYPE_NOTIFICATION.equals(type)) {
                Gson gson = new Gson();
                // Gson returns null for a null string, so a message without a "notification" entry
                // yields null here and is rejected below. Malformed JSON throws
                // JsonSyntaxException, a RuntimeException that the catch at the end handles.
                V8Notification notification = gson.fromJson(data.get(KEY_NOTIFICATION), V8Notification.class);
                String campaignId = data.get(KEY_CAMPAIGN_ID);
                if (notification == null || campaignId == null) {
                    throw new IllegalArgumentException("A notification message needs a notification and a campaign id");
                }
                // Optional: an absent "reengagement" entry parses to null and is passed on as
                // null.
                V8Notification reengagement = gson.fromJson(data.get(KEY_REENGAGEMENT), V8Notification.class);
                notificationServiceDispatcher.showNotification(notification, reengagement, campaignId);
            } else {
                throw new IllegalArgumentException("Unknown message type: " + type);
            }
        } catch (RuntimeException e) {
            logger.e(TAG, "Rejected message " + message.getMessageId(), e);
            metricsReporter.onMessageError(e);
        }
    }
}
