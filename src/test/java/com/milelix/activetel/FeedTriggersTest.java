/*
 * Starts a feed update through each of the app's entry points and counts the feed requests that
 * FeedServer records. The entry points are start-up, force-refresh and user-refresh broadcasts, a
 * locale change, alarms and the poll job. The LocalServer rule owns the FeedServer, and setUp
 * points the SDK at the DEV environment before any work runs. Each step drains queued work through
 * Host before asserting, so every count is read after the fetches it triggers have finished.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Intent;

import com.evdaro.w.v8.R;
import com.evdaro.w.v8.provider.WidgetProvider;
import com.evdaro.w.v8.receiver.LocaleReceiver;
import com.evdaro.w.v8.v8sdk.V8ForceRefreshReceiver;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.poll.android.PeriodicPollJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * Each way the app starts a feed update, through its own wiring, with the feed served locally.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTriggersTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());
    /**
     * The same FeedServer instance the rule serves, so the tests read the requests it records.
     */
    private final FeedServer feed = local.feed;

    @Before
    public void setUp() throws Exception {
        // This must run before the first runQueuedWork, or the start-up fetch would not reach the
        // local server.
        Host.useStandInServer();
    }

    @After
    public void tearDown() {
        // Undoes the es-US default that newLocaleFetchesItsOwnFeed sets, so later tests run in the
        // US locale.
        Locale.setDefault(Locale.US);
    }

    private void broadcast(Intent intent, Class<?> receiver) throws Exception {
        // The explicit component delivers the intent only to that receiver, and runQueuedWork then
        // finishes the fetch it queues.
        Host.app().sendBroadcast(intent.setComponent(new ComponentName(Host.app(), receiver)));
        Host.runQueuedWork();
    }

    @Test
    public void appStartFetchesTheFeedAndTheWidgetShowsIt() throws Exception {
        Host.runQueuedWork();
        // The start-up fetch alone makes exactly 1 request.
        assertEquals(1, feed.feedRequests.size());
        assertEquals("News Maps", Host.titles(Host.addWidget(2), R.id.row_1));
    }

    @Test
    public void forceRefreshAndUserRefreshFetchTheFeed() throws Exception {
        Host.runQueuedWork();
        broadcast(new Intent("com.solnodor.v8sdk.ACTION_FORCE_REFRESH_CONTENT"), V8ForceRefreshReceiver.class);
        assertEquals(2, feed.feedRequests.size());
        broadcast(new Intent(WidgetProvider.ACTION_USER_REFRESH_NO_CONNECTION), WidgetProvider.class);
        // Each broadcast adds exactly one request: 1, then 2, then 3.
        assertEquals(3, feed.feedRequests.size());
    }

    @Test
    public void newLocaleFetchesItsOwnFeed() throws Exception {
        Host.runQueuedWork();
        Locale.setDefault(new Locale("es", "US"));
        broadcast(new Intent(Intent.ACTION_LOCALE_CHANGED), LocaleReceiver.class);
        // Only the last request is checked, and only its language code "es" is expected, without
        // the country.
        assertEquals("es", feed.feedRequests.get(feed.feedRequests.size() - 1).getHeader("Accept-Language"));
    }

    @Test
    public void withoutAFeedTheBundledItemsShow() throws Exception {
        // The server answers 503 before any fetch, so the widget falls back to the items bundled
        // with the app.
        feed.down = true;
        assertEquals("App Store", Host.titles(Host.addWidget(2), R.id.row_1));
    }

    @Test
    public void failedUpdateIsRetriedByItsAlarm() throws Exception {
        feed.down = true;
        Host.runQueuedWork();
        feed.down = false;
        int before = feed.feedRequests.size();

        Host.fireAlarms();

        // The first fetch failed with 503, and firing the alarm makes exactly one more request,
        // which stores items.
        assertEquals(before + 1, feed.feedRequests.size());
        assertFalse(V8Core.getDefault(Host.app()).getAllFeaturedItems().isEmpty());
    }

    @Test
    public void smartPollWithTheFirstWidgetFetchesTheFeed() throws Exception {
        // The first placed widget also sends APPWIDGET_ENABLED before the update.
        Host.addWidget(2);
        int before = feed.feedRequests.size();
        Host.runJobs(PeriodicPollJob.TAG);
        assertEquals(before + 1, feed.feedRequests.size());
    }

    @Test
    public void unchangedFeedIsNotSentAgainAndTheWidgetKeepsItsItems() throws Exception {
        Host.runQueuedWork();
        int widget = Host.addWidget(2);
        // The feed is unchanged, so the server answers 304 and updateFeed returns false.
        assertFalse(V8Core.getDefault(Host.app()).updateFeed(false));
        assertEquals(1, feed.notModified);
        broadcast(new Intent(WidgetProvider.ACTION_USER_REFRESH_NO_CONNECTION), WidgetProvider.class);
        // The user refresh gets a second 304, and the widget still shows the items from the first
        // fetch.
        assertEquals(2, feed.notModified);
        assertEquals("News Maps", Host.titles(widget, R.id.row_1));
    }
}
