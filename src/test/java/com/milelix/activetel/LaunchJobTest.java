/*
 * Drives a tap on a widget cell through to what the app finally starts, against a local feed
 * server whose answers each test can rewrite. Each test goes tap, then launch. tapCell places a
 * widget, taps the titled cell and checks that the launcher screen is the target. launch opens
 * that screen, checks that it names the item, and waits for either a started activity or an alert
 * dialog. The tests then check the started intent, the requests the server recorded, or the
 * analytics log lines. The rule builds a new server and feed for each test, so tests share nothing
 * through them.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.evdaro.w.v8.R;
import com.solnodor.v8sdk.app.support.content.PackageBroadcastReceiver;
import com.solnodor.v8sdk.app.support.evernote.job.PackageChangeJob;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Tapping an item on the widget: the launcher screen opens and hands the item to the app or page
 * that shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

    /** A web item whose link has no scheme. */
    private static final String CHESS = "{\"action\": \"WEB\", \"img\": \"http://127.0.0.1:8765/icon_blue.png\", "
            + "\"packageName\": \"com.example.chess\", \"uri\": \"play.google.com/store/apps/details?id=com.example.chess\", "
            + "\"title\": \"Chess\", \"slot\": 1, \"priority\": 4, \"category\": \"Games\", \"altId\": \"\", "
            + "\"short_desc\": \"\", \"rating\": 4.0, \"displayTimerMs\": 0},";

    /**
     * The strings read as pairs of feed text and its replacement, as the tests below rely on: the
     * Maps item's market link becomes an intent URI, the redirect link gains a widget-size
     * placeholder, and Chess is put at the head of the features list, which is why CHESS ends in a
     * comma.
     */
    @Rule
    public final LocalServer local = new LocalServer(new FeedServer("market://details?id=com.example.maps",
            "intent:#Intent;action=android.intent.action.VIEW;S.item=maps;end",
            "8765/redirect", "8765/redirect?size={WIDGET_SIZE}", "\"features\": [", "\"features\": [" + CHESS));
    /**
     * Must stay below local: field initializers run in order, and local.feed is read here.
     */
    private final FeedServer feed = local.feed;

    @Before
    public void setUp() throws Exception {
        // JUnit runs this inside the rule, so the local server is already listening.
        Host.useStandInServer();
    }

    /**
     * Returns the intent the launcher screen started for the item, or null if it showed a dialog
     * instead.
     */
    private Intent tap(String title) throws Exception {
        return launch(tapCell(title), title);
    }

    /** Taps the widget cell with this title and returns the intent of the launcher screen. */
    private Intent tapCell(String title) throws Exception {
        // Size 1 here is the size that the redirect test expects to reach the server as 4x1.
        Intent launch = Host.tapItem(Host.addWidget(1), title);
        // The tap must go through the launcher screen rather than straight to the item.
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        return launch;
    }

    /** Opens the launcher screen and returns what it started. */
    private Intent launch(Intent launch, String title) throws Exception {
        // setup() takes the activity through create, start and resume, so whatever it starts on
        // showing runs here.
        LauncherActivity screen = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        assertTrue(((TextView) screen.findViewById(com.solnodor.v8sdk.launcher.R.id.message)).getText().toString()
                .contains(title));
        // A dialog also ends the wait, for the no-network case; the boolean result is not needed,
        // because the next line simply returns null when nothing started.
        Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        // Taking the intent removes it from the started list, so a later call sees only what
        // starts after it.
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    @Test
    public void marketItemOpensTheStore() throws Exception {
        Intent started = tap("News");
        assertEquals(Uri.parse("market://details?id=com.example.news"), started.getData());
        boolean clickReported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Flurry")) {
            // |= keeps the flag set once any line under the analytics tag has both the click event
            // and an impression id.
            clickReported |= item.msg.contains("FEATURED_ITEM_CLICK") && item.msg.contains("IMP_ID=");
        }
        assertTrue(clickReported);
    }

    @Test
    public void webItemIsFollowedToTheStoreLinkItEndsOn() throws Exception {
        Intent started = tap("Games");
        assertEquals(Uri.parse("market://details?id=com.example.games"), started.getData());
        // takeRequest blocks until the next request arrives, so the loop skips the feed and icon
        // requests that come before the redirect.
        RecordedRequest redirect = local.server.takeRequest();
        while (!redirect.getPath().startsWith("/redirect")) {
            redirect = local.server.takeRequest();
        }
        // The widget from tapCell was added with size 1, and the app filled the size placeholder
        // with 4x1.
        assertEquals("4x1", redirect.getRequestUrl().queryParameter("size"));
    }

    @Test
    public void webItemWithoutSchemeIsOpenedOverHttp() throws Exception {
        // The Chess link has no scheme; the test expects the app to open it over HTTP and end on
        // the market link for com.example.chess.
        assertEquals(Uri.parse("market://details?id=com.example.chess"), tap("Chess").getData());
    }

    @Test
    public void intentItemIsStarted() throws Exception {
        Intent started = tap("Maps");
        // The action and the item extra come from the intent URI set for Maps in the rule;
        // BROWSABLE is not in that URI, so the app adds it.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("maps", started.getStringExtra("item"));
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void installedAppIsOpened() throws Exception {
        PackageInfo news = new PackageInfo();
        news.packageName = "com.example.news";
        // An installed package with a MAIN/LAUNCHER activity lets a launch-intent lookup for
        // com.example.news resolve to Main, and the tap then opens the app instead of the store.
        shadowOf(Host.app().getPackageManager()).installPackage(news);
        ComponentName main = new ComponentName("com.example.news", "com.example.news.Main");
        shadowOf(Host.app().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(Host.app().getPackageManager()).addIntentFilterForActivity(main, filter);

        assertEquals(main, tap("News").getComponent());
    }

    @Test
    public void withoutNetworkTheScreenSaysSo() throws Exception {
        Intent launch = tapCell("Games");
        // The network is cut only after the tap, so only the launcher screen finds no connection.
        shadowOf(Host.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // launch ends its wait on the alert dialog and returns null, which is ignored here.
        launch(launch, "Games");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Host.app().getString(com.solnodor.v8sdk.launcher.R.string.no_internet),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void installAfterTheTapIsConvertedAndPostedBackOnce() throws Exception {
        // Runs once before the install and again at the end, so the last assertion checks that the
        // second run does not post the same install back.
        Host.runJobs(PackageChangeJob.TAG);
        tap("News");
        PackageInfo news = new PackageInfo();
        news.packageName = "com.example.news";
        shadowOf(Host.app().getPackageManager()).installPackage(news);
        // An explicit component delivers ACTION_PACKAGE_ADDED straight to the receiver, as the
        // system would after an install.
        Host.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.news"))
                .setComponent(new ComponentName(Host.app(), PackageBroadcastReceiver.class)));
        RecordedRequest postback = null;
        // At most 300 rounds of a 10 ms poll, about three seconds, idling the main looper each
        // round so the app's posted work runs between polls.
        for (int i = 0; i < 300 && postback == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = local.server.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().startsWith("/postback")) {
                postback = request;
            }
        }
        assertNotNull(postback);
        // The postback carries only the new package's name.
        assertEquals("/postback?package_name=com.example.news", postback.getPath());

        // The hourly job finds the new app too.
        Host.runJobs(PackageChangeJob.TAG);
        // waitFor gives false when its condition never held, so this passes only if at most one
        // /postback entry is in the downloads after the job ran.
        assertFalse(Host.waitFor(() -> feed.downloads.stream().filter("/postback"::equals).count() > 1));
    }
}
