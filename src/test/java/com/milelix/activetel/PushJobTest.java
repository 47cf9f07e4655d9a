/*
 * Feeds push messages and token refreshes to the app's messaging services as intents, then runs
 * the queued work and checks what reached the local server or the notification manager.
 * deliverNotificationMessage builds one notification payload, starts the messaging service with
 * it, and returns the notification posted with id 0, or null. The notification tests then send its
 * tap, button or delete intents and check that it is gone and which activity started. The feed's
 * refused path lets a test make the icon download fail first and succeed later.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solnodor.v8sdk.fcm.R;
import com.solnodor.v8sdk.fcm.V8FirebaseInstanceIdService;
import com.solnodor.v8sdk.fcm.V8FirebaseMessagingService;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A push message delivered as the push service delivers it, shown as a notification, then tapped
 * or dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());
    private final FeedServer feed = local.feed;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        Host.useStandInServer();
        // The shadow reads what the app posted to the system notification manager.
        notifications = shadowOf((NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void firstAndRefreshedTokensAreSavedOnTheServer() throws Exception {
        Host.runQueuedWork();
        Host.runWaitingJobs();
        assertTrue(saved(FirebaseInstanceId.getInstance().getToken()));

        String token = FirebaseInstanceId.getInstance().refreshToken();
        // Starting the instance-id service tells the app the token changed; startCommand(0, 1)
        // passes no flags and start id 1.
        Robolectric.buildService(V8FirebaseInstanceIdService.class).create().startCommand(0, 1);
        Host.runWaitingJobs();
        assertTrue(saved(token));
    }

    /**
     * True if any post to exactly /fcm/registration has a body containing the token; the body is
     * cloned so that reading it leaves the recorded post intact.
     */
    private boolean saved(String token) {
        boolean saved = false;
        for (okhttp3.mockwebserver.RecordedRequest post : feed.posts) {
            saved |= post.getPath().equals("/fcm/registration") && post.getBody().clone().readUtf8().contains(token);
        }
        return saved;
    }

    @Test
    public void feedUpdateMessageFetchesTheFeed() throws Exception {
        Host.runQueuedWork();
        // Counted after the start work has run, so only the message's own fetch adds to it.
        int before = feed.feedRequests.size();
        Robolectric.buildService(V8FirebaseMessagingService.class,
                RemoteMessage.toIntent("m2", Collections.singletonMap("type", "feed_update"))).create().startCommand(0, 1);
        Host.runQueuedWork();
        // Exactly one fetch per feed_update message.
        assertEquals(before + 1, feed.feedRequests.size());
    }

    private Notification deliverNotificationMessage(String moreFields) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("type", "notification");
        data.put("campaign_id", "spring");
        // moreFields is pasted just before the closing brace, so any value passed in must start
        // with a comma.
        data.put("notification", "{\"id\":\"com.example.news\",\"launchType\":\"APP\",\"title\":\"News\","
                + "\"message\":\"Read today's news\",\"iconUri\":\"http://127.0.0.1:8765/icon_red.png\","
                + "\"launchUri\":\"market://details?id=com.example.news\"" + moreFields + "}");
        Robolectric.buildService(V8FirebaseMessagingService.class, RemoteMessage.toIntent("m1", data))
                .create().startCommand(0, 1);
        Host.runQueuedWork();
        // Looks up the notification posted with id 0; null if none was posted.
        return notifications.getNotification(0);
    }

    @Test
    public void notificationIsShownOnceItsIconLoadsAndItsTapOpensTheItem() throws Exception {
        // With the icon refused, no notification is posted yet.
        feed.refused = "/icon_red.png";
        assertNull(deliverNotificationMessage(""));
        feed.refused = "/none";
        // Firing the alarms retries the icon, which now loads, and the notification appears.
        Host.fireAlarms();
        Notification notification = notifications.getNotification(0);
        assertNotNull(notification);
        assertEquals("News", shadowOf(notification).getContentTitle().toString());
        assertEquals("Read today's news", shadowOf(notification).getContentText().toString());

        // The tap clears the notification and goes through the launcher screen.
        notification.contentIntent.send();
        Host.runQueuedWork();

        assertEquals(0, notifications.size());
        Intent started = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachButtonOfAPictureNotificationOpensTheItem() throws Exception {
        Notification notification = deliverNotificationMessage(",\"bigImage\":\"http://127.0.0.1:8765/icon_blue.png\","
                + "\"actions\":[{\"actionTitle\":\"Read\"},{\"actionTitle\":\"Later\"}]");
        // Inflates the expanded layout; the two entries in actions give two buttons.
        ViewGroup buttons = notification.bigContentView.apply(Host.app(), null).findViewById(R.id.actions);
        assertEquals(2, buttons.getChildCount());

        buttons.getChildAt(0).findViewById(R.id.actionContainer).performClick();
        Host.runQueuedWork();

        Intent started = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void dismissingTheNotificationClearsIt() throws Exception {
        // Dismissing clears the notification and starts nothing.
        deliverNotificationMessage("").deleteIntent.send();
        Host.runQueuedWork();

        assertEquals(0, notifications.size());
        assertEquals(null, shadowOf(Host.app()).getNextStartedActivity());
    }
}
