/*
 * Sends RemoteMessages built from string pairs through FcmMessageHandler and checks what each
 * message type triggers. A "notification" message shows the notification and tags it with its
 * campaign id. A "feed_update" message sends a FeedUpdateRequest. Malformed notification JSON and
 * an unknown type are each reported once to the metrics reporter as a message error, and neither
 * shows a notification nor updates the feed.
 */
package com.solnodor.v8sdk.fcm;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter;
import com.solnodor.v8sdk.fcm.service.NotificationServiceDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FcmMessageHandlerTest {

    private final FcmMetricsReporter metrics = mock(FcmMetricsReporter.class);
    private final NotificationServiceDispatcher notifications = mock(NotificationServiceDispatcher.class);
    private final FeedUpdateRequestDispatcher feed = mock(FeedUpdateRequestDispatcher.class);
    /**
     * The handler gets the real application context and mocks for everything it reports to or
     * sends to.
     */
    private final FcmMessageHandler handler = new FcmMessageHandler(new V8SdkLogger(), RuntimeEnvironment.getApplication(),
            metrics, notifications, feed);

    /**
     * Reads the arguments as key, value pairs; for example ("type", "feed_update") gives a bundle
     * with the single entry type=feed_update.
     */
    private void receive(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The message is wrapped in RemoteMessageWrapper, which is the type handleMessage takes.
        handler.handleMessage(new RemoteMessageWrapper(new RemoteMessage(bundle)));
    }

    @Test
    public void notificationMessageShowsTheNotification() {
        receive("type", "notification", "campaign_id", "c1",
                "notification", "{\"title\":\"News\",\"message\":\"Read it\",\"id\":\"com.example.news\"}");
        // The second argument must be null and the third the campaign id "c1" from the message.
        verify(notifications).showNotification(any(V8Notification.class), isNull(), eq("c1"));
        verifyNoInteractions(feed);
    }

    @Test
    public void feedUpdateMessageUpdatesTheFeed() {
        receive("type", "feed_update");
        verify(feed).execute(any(FeedUpdateRequest.class));
        verifyNoInteractions(notifications);
    }

    @Test
    public void malformedMessagesAreRejected() {
        // Invalid notification JSON and an unknown type each count as one error, which is why two
        // errors are expected below.
        receive("type", "notification", "campaign_id", "c1", "notification", "{not json");
        receive("type", "unknown");
        verify(metrics, org.mockito.Mockito.times(2)).onMessageError(any(Throwable.class));
        verifyNoInteractions(notifications, feed);
    }
}
