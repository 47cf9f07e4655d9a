package com.solnodor.v8sdk.fcm.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.fcm.domain.V8Notification;

import javax.inject.Inject;

/**
 * This class dispatches intents to {@link NotificationService}.
 * <p>
 * This is not a globally scoped component, every instance is distinct, but it allows
 * all its dependencies to be injected.
 */
public class NotificationServiceDispatcher {

    /**
     * All three enqueue paths use this one job id for NotificationService.
     */
    private static final int NOTIFICATION_SERVICE_JOB_ID = 1054;

    private final GsonHelper gsonHelper;
    private final Context context;
    private final WorkEnqueuer workEnqueuer;

    @Inject
    public NotificationServiceDispatcher(GsonHelper gsonHelper, Context context, WorkEnqueuer workEnqueuer) {
        this.gsonHelper = gsonHelper;
        this.context = context;
        this.workEnqueuer = workEnqueuer;
    }

    /**
     * Shows the given notification until the user interacts with it.
     * <p>
     * This creates an intent to start the {@link NotificationService} from the given regularNotif
     * and the campaign identifier.
     *
     * @param regularNotif the regular notification that controls the text/image/etc to be shown in the notification tray
     * @param reengageNotif the reengagement notification which if set, will be shown
     *                      instead of standard one if the app is installed in the device
     * @param campaignId the identifier of the campaign which is running the given regularNotif
     */
    public void showNotification(V8Notification regularNotif, V8Notification reengageNotif, String campaignId) {
        String regularNotifJson = gsonHelper.writeJson(regularNotif);
        // reengageNotif may be null when no reengagement variant is set.
        String reengageNotifJson = gsonHelper.writeJson(reengageNotif);
        // No permission extra is added, so the service treats in-app consent as granted.
        Intent i = new Intent(context, NotificationService.class);
        i.setAction(NotificationService.ACTION_SHOW_NOTIFICATION);
        i.putExtra(NotificationService.EXTRA_CAMPAIGN_ID, campaignId);
        i.putExtra(NotificationService.EXTRA_REG_NOTIFICAITON, regularNotifJson);
        i.putExtra(NotificationService.EXTRA_REENGAGEMENT_NOTIFICATION, reengageNotifJson);
        // Runs later on the service's background thread, not in this call.
        workEnqueuer.enqueueWork(NotificationService.class, NOTIFICATION_SERVICE_JOB_ID, i);
    }


    /**
     * Creates and starts and intent to re-show a notification from the service that processes
     * the intents from a background thread.
     *
     * @param notification The notification object that was previously shown.
     * @param campaign The identifier of the campaign that was running the given notification.
     */
    public void reshowNotification(V8Notification notification, String campaign) {
        // No retry count is added, so the service starts this show at attempt 0 with a full retry
        // budget.
        Intent i = getReshowIntent(notification, campaign);
        workEnqueuer.enqueueWork(NotificationService.class, NOTIFICATION_SERVICE_JOB_ID, i);
    }

    /**
     * Builds and returns a new intent for re-showing a notification.
     *
     * @param notification the notification that was previously shown
     * @param campaign the identifier of the campaign that was running the given notification
     * @return a newly built intent for re-showing the given notification
     */
    protected Intent getReshowIntent(V8Notification notification, String campaign) {
        // NotificationService.retryLater also builds its alarm intent here, then adds the retry
        // count.
        String notificationJson = gsonHelper.writeJson(notification);
        Intent i = new Intent(context, NotificationService.class);
        i.setAction(NotificationService.ACTION_RESHOW);
        i.putExtra(NotificationService.EXTRA_CAMPAIGN_ID, campaign);
        i.putExtra(NotificationService.EXTRA_NOTIFICATION, notificationJson);
        return i;
    }

    /**
     * Handles a given PendingIntent sent by the Platform. The logic of the Intent handling
     * is done in the {@link NotificationService}.
     *
     * @param intent the incoming intent which has logic for handling the click action
     */
    void handleClickPendingIntent(@NonNull Intent intent) {
        // Enqueues the intent as received, keeping its action and extras for NotificationService
        // to route.
        if (workEnqueuer != null) {
            workEnqueuer.enqueueWork(NotificationService.class, NOTIFICATION_SERVICE_JOB_ID, intent);
        }
    }
}
