/*
 * Runs the app's reporting paths against a local server that records each post and can refuse a
 * path on demand, then checks the bodies of those posts. Carrier identifiers are set as system
 * properties for the whole class and cleared after it. Each test triggers the work through Host,
 * either by running queued work or jobs by tag, or by logging an event directly, and then polls
 * the recorded posts with posted. The refusal tests set feed.refused before the first send and
 * lift it before the retry job runs, and that order is what makes the retry visible.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.v8sdk.V8InternalPrefsActivity;
import com.solnodor.launcher3.LauncherApplication;
import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;
import com.solnodor.v8sdk.metrics.Event;
import com.solnodor.v8sdk.pinlytics.Pinlytics;
import com.solnodor.v8sdk.prefs.InternalPref;
import com.solnodor.v8sdk.usage.report.job.ForcedReportJob;
import com.solnodor.v8sdk.usage.report.job.PeriodicReportJob;
import com.solnodor.v8sdk.usage.report.job.RetryReportJob;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import javax.inject.Provider;

import static org.robolectric.Shadows.shadowOf;

/**
 * Metrics, the heartbeat and app-usage reports leave the device for the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricsJobTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());
    /**
     * Declared after local, whose feed it reads.
     */
    private final FeedServer feed = local.feed;

    /** This device is a carrier's: its telecom stand-ins answer with these identifiers. */
    @BeforeClass
    public static void carrierDevice() {
        System.setProperty("carrier.meid", "A0000012345678");
        System.setProperty("carrier.nai", "user@mobile.carrier.example");
        System.setProperty("carrier.mdn", "5550100");
    }

    @AfterClass
    public static void noCarrierDevice() {
        // Cleared so that classes run later in the same JVM do not see a carrier device.
        System.clearProperty("carrier.meid");
        System.clearProperty("carrier.nai");
        System.clearProperty("carrier.mdn");
    }

    @Before
    public void setUp() throws Exception {
        Host.useStandInServer();
    }

    /** Waits a little for a post to this path whose body holds this text. */
    private boolean posted(String path, String text) throws Exception {
        // The body is cloned before reading because readUtf8 drains the buffer, and posted reads
        // the same recorded posts many times.
        return Host.waitFor(() -> feed.posts.stream().anyMatch(post ->
                post.getPath().startsWith(path) && post.getBody().clone().readUtf8().contains(text)));
    }

    @Test
    public void eventsArePostedInABatchWithTheDevicesFields() throws Exception {
        // Runs the work the app queued at start, which sends the install event checked below.
        Host.runQueuedWork();
        assertTrue(posted("/pinlytics/v1/", "\"event\":\"WIDGET_INSTALL_NEW\""));
        assertTrue(posted("/pinlytics/v1/", "\"zone_id\":\"activetel_topapps_iwireless\""));
        assertTrue(posted("/pinlytics/v1/", "\"platform\":\"Android\""));

        // The identifiers that the app's start saved leave the device only hashed and encrypted
        // with psm_pii_public.
        assertTrue(Host.waitFor(() -> new SprintFrameworkPrefs(Host.app()).getMdn().equals("5550100")));
        ((LauncherApplication) Host.app()).reportEvent(new Event("USER_ACTIVE"));
        // Waits for the batch holding this event before it is picked out below; get() would throw
        // if none matched.
        assertTrue(posted("/pinlytics/v1/", "USER_ACTIVE"));
        String batch = feed.posts.stream().map(post -> post.getBody().clone().readUtf8())
                .filter(body -> body.contains("USER_ACTIVE")).findFirst().get();
        // (?s) lets .* cross line breaks; each identifier field must be present and non-empty, and
        // its hash must follow later.
        assertTrue(batch.matches("(?s).*\"nai\":\"[^\"]+\".*\"nai_hash\":\"[^\"]+\".*"));
        assertTrue(batch.matches("(?s).*\"mdn\":\"[^\"]+\".*\"mdn_hash\":\"[^\"]+\".*"));
        // Neither the raw NAI domain nor the raw MDN appears anywhere in the batch.
        assertFalse(batch.contains("carrier.example") || batch.contains("5550100"));
    }

    @Test
    public void refusedBatchIsSentAgainByTheRetryJob() throws Exception {
        // Refused from the start, so the batch holding USER_ACTIVE fails to send.
        feed.refused = "/pinlytics";
        Host.runQueuedWork();
        ((LauncherApplication) Host.app()).reportEvent(new Event("USER_ACTIVE"));
        // Gives the background send time to fail before the main looper runs its callbacks.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Lifts the refusal only after the failure, so only the retry job can deliver the batch.
        feed.refused = "/none";

        Host.runJobs("ScheduledRetryJob");

        assertTrue(posted("/pinlytics/v1/", "USER_ACTIVE"));
    }

    @Test
    public void eventsLoggedRightAfterTheStartAreSent() throws Exception {
        // A session ended as soon as it starts, before the log thread may have run; ten fresh
        // starts make that all but certain.
        Pinlytics running = ReflectionHelpers.<Provider<Pinlytics>>getField(BaseV8App.getComponent(),
                "pinlyticsProvider").get();
        // Each instance shares the running one's logger, request manager and job manager, and
        // differs only in its name.
        for (int i = 0; i < 10; i++) {
            Pinlytics pinlytics = new Pinlytics(ReflectionHelpers.getField(running, "logger"),
                    ReflectionHelpers.getField(running, "requestManager"),
                    ReflectionHelpers.getField(running, "v8SdkJobManager"));
            pinlytics.init(Host.app(), "v8", "early" + i);
            pinlytics.startSession();
            pinlytics.log("EARLY_EVENT");
            pinlytics.endSession();
        }
        // early9 is the name of the tenth and last session, and the post path carries it.
        assertTrue(posted("/pinlytics/v1/early9", "EARLY_EVENT"));
    }

    @Test
    public void heartbeatIsReportedWithTheWidgetsParameters() throws Exception {
        // Size 2 here is reported as WIDGET_SIZE 4x2.
        Host.addWidget(2);
        Host.runJobs("HeartbeatJob");
        assertTrue(posted("/pinlytics/v1/", "\"event\":\"HEART_BEAT\""));
        assertTrue(posted("/pinlytics/v1/", "\"WIDGET_SIZE\":\"4x2\""));
        assertTrue(posted("/pinlytics/v1/", "\"WIDGET_ON_DESKTOP\":\"true\""));
    }

    @Test
    public void usageReportsArePostedPeriodicallyOnDemandAndOnRetry() throws Exception {
        Host.runJobs(PeriodicReportJob.TAG);
        assertTrue(posted("/usage", "\"app\":\"com.milelix.activetel\""));

        // Cleared so the next check matches only what the forced report sends.
        feed.posts.clear();
        InternalPref sendUsage = Robolectric.buildActivity(V8InternalPrefsActivity.class).create().get()
                .getCustomInternalPrefs().get(0);
        // Clicks the first custom internal preference as a user would, and the forced-report job
        // then runs.
        sendUsage.preference.getOnPreferenceClickListener().onPreferenceClick(sendUsage.preference);
        Host.runJobs(ForcedReportJob.TAG);
        assertTrue(posted("/usage", "\"installed\""));

        feed.posts.clear();
        // The periodic report fails; once the refusal is lifted, only the retry job can have
        // posted the report found below.
        feed.refused = "/usage";
        Host.runJobs(PeriodicReportJob.TAG);
        feed.refused = "/none";
        Host.runJobs(RetryReportJob.TAG);
        assertTrue(posted("/usage", "\"app\":\"com.milelix.activetel\""));
    }
}
