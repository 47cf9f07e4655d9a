/*
 * Shows push notifications from work queued through NotificationServiceDispatcher and reports each
 * outcome to the injected FcmNotificationCallback. A show request first checks the in-app
 * permission flag, then system and channel settings, then picks the reengagement notification when
 * its package is installed, otherwise the regular one unless that one's package is installed.
 * Building a notification downloads its icon and optional big image synchronously with Picasso; a
 * failed download schedules an alarm that comes back here as a reshow with a higher retry count.
 * The posted notification carries click and dismiss PendingIntents aimed at NotificationReceiver,
 * whose broadcasts return here as the click and dismiss actions and are forwarded to the callback.
 */
package com.solnodor.v8sdk.fcm.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.solnodor.v8sdk.common.exception.MalformedIntentException;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.InstallChecker;
import com.solnodor.v8sdk.common.util.NotificationUtils;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.FcmConfiguration;
import com.solnodor.v8sdk.fcm.FcmNotificationCallback;
import com.solnodor.v8sdk.fcm.R;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.fcm.exception.MaxRetriesExceededException;
import com.solnodor.v8sdk.fcm.internal.di.ComponentRetriever;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import javax.inject.Inject;

/**
 * This service builds a notification from the given bundle and displays it.
 * <p>
 * This service is started by an intent dispatcher from {@link NotificationServiceDispatcher}.
 */
public final class NotificationService extends JobIntentService {

    /**
     * Protected so NotificationServiceDispatcher, in the same package, can build intents with the
     * same action and extra keys that onHandleWork reads back.
     */
    protected static final String ACTION_SHOW_NOTIFICATION = "com.evdaro.w.v8.ACTION_SHOW_NOTIFICATION";
    protected static final String EXTRA_REG_NOTIFICAITON = "com.evdaro.w.v8.EXTRA_REG_NOTIFICAITON";
    protected static final String EXTRA_REENGAGEMENT_NOTIFICATION = "com.evdaro.w.v8.EXTRA_REENGAGEMENT_NOTIFICATION";
    protected static final String EXTRA_NOTIFICATION = "com.evdaro.w.v8.EXTRA_NOTIFICATION";
    protected static final String EXTRA_CAMPAIGN_ID = "com.evdaro.w.v8.EXTRA_CAMPAIGN_ID";
    /**
     * Retry count carried by reshow intents; it is absent on the first attempt, which therefore
     * reads as 0.
     */
    private static final String EXTRA_RETRY_TIMES = "com.evdaro.w.v8.EXTRA_RETRY_TIMES";
    public static final String ACTION_RESHOW = "com.evdaro.w.v8.ACTION_RESHOW";
    protected static final String EXTRA_NOTIFICATION_PERMISSION = "com.evdaro.w.v8.EXTRA_NOTIFICATION_PERMISSION";

    /**
     * Click and dismiss actions are used only by the PendingIntents this service attaches to its
     * own notifications, which are sent to NotificationReceiver and queued back here.
     */
    private static final String ACTION_NOTIFICATION_CLICKED =
            "com.solnodor.v8sdk.fcm.NOTIFICATION_CLICKED";
    private static final String ACTION_NOTIFICATION_DISMISSED =
            "com.solnodor.v8sdk.fcm.NOTIFICATION_DISMISSED";

    private static final String REENGAGE_SUFFIX = "-reengage";
    private static final String NOTIF_NOT_DISPLAYED_REASON_APP_INSTALLED = "App already installed";
    private static final String NOTIF_NOT_DISPLAYED_REASON_NOT_ALLOWED_UI = "Push notification not allowed in user's In-App experience pop up";
    private static final String NOTIF_NOT_DISPLAYED_REASON_NOT_ALLOWED_SYS = "Push notification not allowed in user's Android system settings";
    private static final String TAG = "NotificationService";
    /**
     * 5 * 60 * 1000 = 300000 ms, so each retry alarm is set five minutes after the failed attempt.
     */
    public static final long RETRY_TIME = 5 * 60 * 1000;
    /**
     * Attempts are counted from 0: the first show uses 0 and retries carry 1 to 5, so the attempt
     * carrying 5 that fails reports the failure instead of scheduling again, giving five retries
     * in all.
     */
    public static final int MAX_TRIES = 5;

    @Inject
    GsonHelper gsonHelper;

    @Inject
    NotificationServiceDispatcher notificationServiceDispatcher;

    @Inject
    NotificationManagerCompat mNotificationManager;

    @Inject
    FcmNotificationCallback notificationCallback;

    @Inject
    Picasso mPicasso;

    @Inject
    NotificationUtils notificationUtils;

    @Inject
    InstallChecker installChecker;

    @Inject
    V8SdkLogger logger;

    @Inject
    FcmConfiguration fcmConfiguration;

    /**
     * Sentinel for a tap on the notification body; action buttons report their 0-based list index,
     * which can never equal -1.
     */
    public static final int CALL_TO_ACTION_POSITION_NOT_USED = -1;
    /**
     * Every notification uses this single id, so a new one replaces whatever this service showed
     * before.
     */
    private static final int NOTIFICATION_ID_DEFAULT = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields must be injected here, before any onHandleWork call dereferences them.
        ComponentRetriever.get(this).inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String action = intent.getAction();
        logger.v(TAG, "onHandleIntent " + action);
        // Dispatches on the intent action; an intent with any other action, or none, is ignored.
        if (ACTION_SHOW_NOTIFICATION.equals(action)) {
            String campaign = intent.getStringExtra(EXTRA_CAMPAIGN_ID);
            // A missing extra counts as permitted; the dispatcher's show intent does not set it,
            // so such requests skip the in-app check.
            boolean notificationPermission = intent.getBooleanExtra(EXTRA_NOTIFICATION_PERMISSION, true);
            try {
                // Both payloads are parsed before any permission check, so a malformed intent is
                // logged and reported to no callback.
                V8Notification regularNotif = gsonHelper.readJsonFromIntent(intent, EXTRA_REG_NOTIFICAITON, V8Notification.class);
                V8Notification reengageNotif = gsonHelper.readJsonFromIntent(intent, EXTRA_REENGAGEMENT_NOTIFICATION, V8Notification.class);
                // Checks run from the in-app choice, to the system-wide switch, to the channel; a
                // block by either the system switch or the channel is reported with the same
                // system-settings reason.
                if (notificationPermission) {
                    boolean systemNotificationEnabled = mNotificationManager.areNotificationsEnabled();
                    if(systemNotificationEnabled) {
                        if(notificationUtils.isChannelEnabled()) {
                            showNotification(campaign, regularNotif, reengageNotif);
                        } else {
                            String reasonToNotDisplay = NOTIF_NOT_DISPLAYED_REASON_NOT_ALLOWED_SYS;
                            onNotificationNotDisplayed(regularNotif, campaign, reasonToNotDisplay);
                        }
                    } else {
                        String reasonToNotDisplay = NOTIF_NOT_DISPLAYED_REASON_NOT_ALLOWED_SYS;
                        onNotificationNotDisplayed(regularNotif, campaign, reasonToNotDisplay);
                    }
                } else {
                    String reasonToNotDisplay = NOTIF_NOT_DISPLAYED_REASON_NOT_ALLOWED_UI;
                    onNotificationNotDisplayed(regularNotif, campaign, reasonToNotDisplay);
                }
            } catch (MalformedIntentException e) {
                logger.e(TAG, "Couldn't extract notification from intent: " + intent.toString(), e);
            }
        } else if (ACTION_RESHOW.equals(action)) {
            try {
                // Reshow intents carry a single notification under EXTRA_NOTIFICATION, so the
                // reengagement choice and permission checks are not repeated on retries.
                V8Notification notification =
                        gsonHelper.readJsonFromIntent(intent, EXTRA_NOTIFICATION, V8Notification.class);
                int numTries = intent.getIntExtra(EXTRA_RETRY_TIMES, 0);
                showNotification(intent.getStringExtra(EXTRA_CAMPAIGN_ID), notification, numTries);
            } catch (MalformedIntentException e) {
                logger.e(TAG, "Couldn't extract notification from intent: " + intent.toString(), e);
            }

        } else if(ACTION_NOTIFICATION_CLICKED.equals(action)) {
            handleNotificationClick(intent);
        } else if(ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            handleNotificationDismissed(intent);
        }
    }

    /**
     * Only one reshow alarm is pending at a time: request code 0 and the fixed action give every
     * reshow the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras. RTC does not
     * wake the device, so a retry can fire late. The alarm is a broadcast to NotificationReceiver,
     * which queues it for this service: an alarm cannot start a JobIntentService.
     */
    private void retryLater(String campaignId, V8Notification notification, int numTries) {
        if (numTries < MAX_TRIES) {
            logger.d(TAG, "Had issues downloading parts of notification, rescheduling later");
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = notificationServiceDispatcher.getReshowIntent(notification, campaignId);
            intent.putExtra(EXTRA_RETRY_TIMES, numTries + 1).setClass(this, NotificationReceiver.class);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + RETRY_TIME,
                    PendingIntent.getBroadcast(this, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            // Once the retry budget is used up, the notification is reported as failed and no
            // further alarm is set.
            notificationCallback.onNotificationFailed(notification, campaignId,
                    new MaxRetriesExceededException("Failed to download notification after " + MAX_TRIES + " retries"));
        }
    }

    private void showNotification(String campaignId, V8Notification regularNotif, V8Notification reengageNotif) {
        // A reengagement notification takes precedence; if it is null or its package is not
        // installed, the regular notification is tried instead.
        if(shouldShowReengagementNotification(reengageNotif)) {
            showReengagementNotification(reengageNotif, campaignId);
        } else {
            showRegularNotification(regularNotif, campaignId);
        }
    }

    private boolean shouldShowReengagementNotification(V8Notification reengageNotif) {
        return reengageNotif != null && installChecker.isAppInstalled(reengageNotif.getPackageName());
    }

    private void showReengagementNotification(V8Notification reengageNotif, String campaignId) {
        // The reengagement notification is shown and reported under the suffixed campaign id, not
        // the campaign id of the request.
        String reengageCampaignId = getReengagementCampaignId(campaignId);
        showNotification(reengageCampaignId, reengageNotif, 0);
        // reengagement notifications are still reported as displayed
        onNotificationDisplayed(reengageNotif, reengageCampaignId);
    }

    private String getReengagementCampaignId(String baseCampaignId) {
        // Appends the suffix at most once, for example "abc" becomes "abc-reengage" and
        // "abc-reengage" stays unchanged.
        return !baseCampaignId.endsWith(REENGAGE_SUFFIX) ? baseCampaignId + REENGAGE_SUFFIX : baseCampaignId;
    }

    private void showRegularNotification(V8Notification regularNotif, String campaignId) {
        // A null reason means display; otherwise the reason string is handed to the not-displayed
        // callback.
        String reasonToNotDisplay = getReasonToNotDisplayNotification(regularNotif);
        if (reasonToNotDisplay == null) {
            showNotification(campaignId, regularNotif, 0);
            onNotificationDisplayed(regularNotif, campaignId);
        } else {
            onNotificationNotDisplayed(regularNotif, campaignId, reasonToNotDisplay);
        }
    }

    private void onNotificationDisplayed(V8Notification regularNotif, String campaignId) {
        notificationCallback.onNotificationDisplayed(regularNotif, campaignId);
    }

    private void onNotificationNotDisplayed(V8Notification regularNotif, String campaignId, String reasonNotDisplayed) {
        notificationCallback.onNotificationNotDisplayed(regularNotif, campaignId, reasonNotDisplayed);
    }

    private String getReasonToNotDisplayNotification(V8Notification regularNotif) {
        String packageName = regularNotif.getPackageName();
        // A regular notification for a package that is already installed is suppressed; a null
        // package name never suppresses it.
        if (packageName != null && installChecker.isAppInstalled(packageName)) {
            return NOTIF_NOT_DISPLAYED_REASON_APP_INSTALLED;
        }
        return null;
    }

    @SuppressLint("NewApi")
    private void showNotification(String campaignId, V8Notification notification, int numTries) {
        // Truncating the millisecond clock to int keeps only its low 32 bits, so the value can be
        // negative; it is the base request code for this notification's PendingIntents.
        int requestId = (int) System.currentTimeMillis();

        android.support.v4.app.NotificationCompat.Builder builder =
                new android.support.v4.app.NotificationCompat.Builder(this, notificationUtils.getChannelId());
        Bitmap icon = null, big_picture = null;

        // Picasso's get() loads synchronously, which JobIntentService allows because onHandleWork
        // runs on a background thread.
        try {
            icon = mPicasso.load(notification.getIconUri()).get();
        } catch (IOException e) {
            logger.e(TAG, e);
        }
        // A null icon, whether from an IOException or from the load, defers the whole notification
        // to a later retry rather than showing it without one.
        if (icon == null) {
            retryLater(campaignId, notification, numTries);
            return;
        }

        // The big image is optional: a null or empty URI skips the download, but a given URI that
        // fails to load triggers a retry.
        if (notification.getBigImage() != null && !notification.getBigImage().equals("")) {
            try {
                big_picture = mPicasso.load(notification.getBigImage()).get();
            } catch (IOException e) {
                logger.e(TAG, e);
            }
            if (big_picture == null) {
                retryLater(campaignId, notification, numTries);
                return;
            }
        }

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setAutoCancel(true);
        builder.setSmallIcon(fcmConfiguration.getNotificationIcon());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int width = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
            int height = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
            // On Lollipop and later the icon is resized to the platform's large-icon size without
            // filtering before it is set.
            icon = Bitmap.createScaledBitmap(icon, width, height, false);
        }
        builder.setLargeIcon(icon);
        builder.setContentTitle(notification.getTitle());
        builder.setContentText(notification.getMessage());

        // Dismiss uses requestId and body click requestId + 1, with action buttons continuing from
        // requestId + 2, so their PendingIntents stay distinct and none replaces another.
        PendingIntent deleteIntent = getInternalNotificationDismissIntent(notification, campaignId, requestId);
        PendingIntent clickIntent = getInternalNotificationClickIntent(notification, campaignId, requestId+1, CALL_TO_ACTION_POSITION_NOT_USED);
        builder.setDeleteIntent(deleteIntent);
        builder.setContentIntent(clickIntent);
        builder.setLocalOnly(true);

        Notification oldstyle = null;
        // Big text wins over the big picture: when both are present the downloaded picture is not
        // used.
        if (notification.getBigText() != null && !notification.getBigText().equals("")) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBigText()));
        } else if (big_picture != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The big-picture layout is attached as bigContentView on the already built
            // Notification, since it is a custom RemoteViews rather than a builder style.
            oldstyle = builder.build();
            oldstyle.bigContentView = buildBigPictureNotification(notification, icon, big_picture, campaignId, requestId);
            if (oldstyle.bigContentView == null) {
                retryLater(campaignId, notification, numTries);
                return;
            }
        }

        if (oldstyle == null)
            oldstyle = builder.build();

        // Cancelling the fixed id before posting removes the previous notification first, so the
        // new one is posted fresh rather than as an update.
        mNotificationManager.cancel(NOTIFICATION_ID_DEFAULT);
        mNotificationManager.notify(NOTIFICATION_ID_DEFAULT, oldstyle);
    }

    private RemoteViews buildBigPictureNotification(V8Notification notification, Bitmap icon, Bitmap big_picture, String campaignId, int requestId) {
        // The expanded layout shows the same scaled icon, title and message as the collapsed
        // notification, plus the big picture and one button per action.
        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.notification_template_big_picture);

        rv.setImageViewBitmap(R.id.icon, icon);
        rv.setImageViewBitmap(R.id.big_picture, big_picture);
        rv.setTextViewText(R.id.title, notification.getTitle());
        rv.setTextViewText(R.id.text2, notification.getMessage());

        if (notification.getActions() != null && notification.getActions().size() > 0) {
            rv.setViewVisibility(R.id.actions, View.VISIBLE);
            for (int i = 0; i < notification.getActions().size(); i++) {
                V8Notification.Action action = notification.getActions().get(i);
                Bitmap actionBmp = null;
                try {
                    // A failed action icon is only logged; unlike the main icon it causes no
                    // retry, and the configured notification icon is used instead.
                    actionBmp = mPicasso.load(action.getActionIconUri()).get();
                } catch (Exception e) {
                    logger.e(TAG, e);
                }
                RemoteViews rva = new RemoteViews(getPackageName(), R.layout.notification_action);
                if (actionBmp == null) {
                    rva.setImageViewResource(R.id.action0image, fcmConfiguration.getNotificationIcon());
                } else {
                    rva.setImageViewBitmap(R.id.action0image, actionBmp);
                }

                // The loop index becomes the call-to-action position reported on click. Request codes
                // follow the dismiss (requestId) and click (requestId + 1) ones, one per action.
                PendingIntent actionIntent = getInternalNotificationClickIntent(notification, campaignId, requestId + 2 + i, i);
                rva.setTextViewText(R.id.action0, action.getActionTitle());
                rva.setOnClickPendingIntent(R.id.actionContainer, actionIntent);
                rv.addView(R.id.actions, rva);
            }
        }

        return rv;
    }

    private void handleNotificationClick(Intent internalClickedIntent) {
        // Both click and dismiss remove the single notification and collapse the tray before the
        // callback runs.
        cancelCurrentNotification();
        closeNotificationTray();
        String notificationJson = internalClickedIntent.getStringExtra(EXTRA_NOTIFICATION);
        try {
            // The payload is the JSON written by putBaseExtras; any parse or callback exception is
            // logged so the work item still completes.
            V8Notification notification = gsonHelper.readJson(notificationJson, V8Notification.class);
            String campaignId = internalClickedIntent.getStringExtra(EXTRA_CAMPAIGN_ID);
            // Same key that getInternalNotificationClickIntent writes; a body click has no such
            // extra and reads as the not-used sentinel.
            int callToActionPosition = internalClickedIntent.getIntExtra("com.solnodor.v8sdk.fcm.EXTRA_CALL_TO_ACTION_POSITION", CALL_TO_ACTION_POSITION_NOT_USED);
            notificationCallback.onNotificationClicked(notification, callToActionPosition, campaignId);
        } catch (Exception e) {
           logger.e(TAG, e);
        }
    }

    private void handleNotificationDismissed(Intent internalDismissedIntent) {
        cancelCurrentNotification();
        closeNotificationTray();
        String notificationJson = internalDismissedIntent.getStringExtra(EXTRA_NOTIFICATION);
        try {
            V8Notification notification = gsonHelper.readJson(notificationJson, V8Notification.class);
            String campaignId = internalDismissedIntent.getStringExtra(EXTRA_CAMPAIGN_ID);
            notificationCallback.onNotificationDismissed(notification, campaignId);
        } catch (Exception e) {
            logger.e(TAG, e);
        }
    }

    private void cancelCurrentNotification() {
        mNotificationManager.cancel(NOTIFICATION_ID_DEFAULT);
    }

    private void closeNotificationTray() {
        //This Intent is used to close the notification tray and the Custom Android Dialogs
        Intent closeNotificationTrayIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // ACTION_CLOSE_SYSTEM_DIALOGS is the platform broadcast that asks open system dialogs,
        // including the notification shade, to close.
        sendBroadcast(closeNotificationTrayIntent);
    }

    private PendingIntent getInternalNotificationDismissIntent(V8Notification notification, String campaignId, int requestId) {
        Intent deletedIntent = getBaseInternalIntent(ACTION_NOTIFICATION_DISMISSED, notification, campaignId);
        // FLAG_CANCEL_CURRENT drops any existing PendingIntent that matches this request code and
        // intent, so the new one carries the current extras.
        return PendingIntent.getBroadcast(this,
                requestId, deletedIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private PendingIntent getInternalNotificationClickIntent(V8Notification notification, String campaignId, int requestId, int callToActionPosition) {
        Intent clickedIntent = getBaseInternalIntent(ACTION_NOTIFICATION_CLICKED, notification, campaignId);
        // Only action buttons get a position extra; the body click intent leaves it out, which
        // handleNotificationClick reads as the sentinel.
        if(callToActionPosition != CALL_TO_ACTION_POSITION_NOT_USED) {
            clickedIntent.putExtra("com.solnodor.v8sdk.fcm.EXTRA_CALL_TO_ACTION_POSITION", callToActionPosition);
        }
        return PendingIntent.getBroadcast(this,
                requestId, clickedIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private Intent getBaseInternalIntent(String action, V8Notification notification, String campaignId) {
        // An explicit component on NotificationReceiver makes these broadcasts reach only that
        // receiver, which queues them back to this service.
        Intent intent = new Intent(this, NotificationReceiver.class);
        intent.setAction(action);
        putBaseExtras(intent, notification, campaignId);
        return intent;
    }

    private void putBaseExtras(Intent intent, V8Notification notification, String campaignId) {
        // The notification travels as a JSON string extra and is parsed again by
        // handleNotificationClick or handleNotificationDismissed.
        String notificationJson = gsonHelper.writeJson(notification);
        intent.putExtra(EXTRA_NOTIFICATION, notificationJson);
        intent.putExtra(EXTRA_CAMPAIGN_ID, campaignId);
    }

}
