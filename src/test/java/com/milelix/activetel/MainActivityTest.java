/*
 * Checks that tapping the main screen's button posts a notification on one low-importance channel,
 * with its title, text and channel labels taken from the app's strings.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingTheButtonPostsOneNotificationOnTheGeneralChannel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        NotificationManager manager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);

        // Two taps still leave one notification, so both taps post under the same id and the
        // second replaces the first.
        activity.findViewById(R.id.button).performClick();
        activity.findViewById(R.id.button).performClick();

        assertEquals(1, shadow.size());
        // Looks the notification up by its id, 1.
        Notification notification = shadow.getNotification(1);
        assertEquals("com.milelix.activetel.id_general", notification.getChannelId());
        assertEquals(activity.getString(R.string.carrier_activity_name),
                shadowOf(notification).getContentTitle().toString());
        assertEquals(activity.getString(R.string.notification_text),
                shadowOf(notification).getContentText().toString());
        // The second tap creates no second channel.
        assertEquals(1, manager.getNotificationChannels().size());
        NotificationChannel channel = manager.getNotificationChannel("com.milelix.activetel.id_general");
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertEquals(activity.getString(R.string.general_name), channel.getName().toString());
        assertEquals(activity.getString(R.string.general_desc), channel.getDescription());
    }
}
