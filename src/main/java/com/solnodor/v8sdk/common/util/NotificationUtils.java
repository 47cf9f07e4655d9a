/*
 * Manages the SDK's single general notification channel and reports whether notifications are
 * allowed. getChannelId creates the channel on Oreo and later if it does not exist yet, then
 * returns its id; isChannelEnabled reads the channel's importance. On older versions, or when no
 * NotificationManager was injected, both skip the channel work: getChannelId still returns the id
 * and isChannelEnabled returns true.
 */
package com.solnodor.v8sdk.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;

import com.solnodor.v8sdk.common.R;
import com.solnodor.v8sdk.common.info.OsVersionInfo;

import javax.inject.Inject;

public class NotificationUtils {

    private final NotificationManagerCompat notificationManagerCompat;
    private final OsVersionInfo osVersionInfo;
    private final Context context;
    private final NotificationManager notificationManager;

    private static final String CHANNEL_ID_GENERAL = "com.solnodor.v8sdk.id_general";

    @Inject
    public NotificationUtils(NotificationManagerCompat notificationManagerCompat,
                             OsVersionInfo osVersionInfo,
                             Context context,
                             NotificationManager notificationManager) {
        this.notificationManagerCompat = notificationManagerCompat;
        this.osVersionInfo = osVersionInfo;
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public boolean hasSystemNotificationPermission() {
        return notificationManagerCompat.areNotificationsEnabled();
    }

    @NonNull
    public String getChannelId() {
        // An existing channel is left as it is and only a missing one is created, so repeated
        // calls are harmless. The name and description come from string resources, and the
        // importance is low.
        if (osVersionInfo.hasOreo() && notificationManager != null) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID_GENERAL);

            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(CHANNEL_ID_GENERAL,
                        context.getResources().getString(R.string.notification_channel_general_name),
                        NotificationManager.IMPORTANCE_LOW);

                notificationChannel.setDescription(
                        context.getResources().getString(R.string.notification_channel_general_desc));

                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return CHANNEL_ID_GENERAL;
    }

    public boolean isChannelEnabled() {
        // Defaults to enabled when the channel cannot be checked or has not been created yet. Only
        // IMPORTANCE_NONE counts as disabled.
        boolean enabled = true;

        if (osVersionInfo.hasOreo() && notificationManager != null) {
            final NotificationChannel notificationChannel =
                    notificationManager.getNotificationChannel(CHANNEL_ID_GENERAL);

            if (notificationChannel != null) {
                enabled = notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
        }

        return enabled;
    }
}
