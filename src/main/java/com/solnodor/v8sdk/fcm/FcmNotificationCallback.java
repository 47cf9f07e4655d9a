/*
 * Lets the app follow each outcome of a notification: shown, not shown with a reason, failed with
 * an error, clicked at a call-to-action position, or dismissed, always with its campaign id.
 */
package com.solnodor.v8sdk.fcm;

import com.solnodor.v8sdk.fcm.domain.V8Notification;

/**
 * What NotificationService tells the app about the notifications it shows.
 */
public interface FcmNotificationCallback {

    void onNotificationDisplayed(V8Notification notification, String campaignId);

    void onNotificationNotDisplayed(V8Notification notification, String campaignId, String reason);

    void onNotificationFailed(V8Notification notification, String campaignId, Throwable error);

    void onNotificationClicked(V8Notification notification, int callToActionPosition, String campaignId);

    void onNotificationDismissed(V8Notification notification, String campaignId);
}
