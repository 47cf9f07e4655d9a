/*
 * Robolectric tests of the application as the manifest starts it. The first test checks the
 * start-up state: that the app is MainApplication, that the SDK component exists, the default zone
 * id, the periodic report and heartbeat jobs, and a pending alarm. The second test waits for the
 * background install report to be logged. It then checks that the carrier identifier request
 * failed and left a job behind for the response.
 */
package com.milelix.activetel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.evdaro.w.v8.BaseV8App;
import com.evernote.android.job.JobManager;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.usage.report.job.PeriodicReportJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The application as Android starts it from the manifest: MainApplication, the SDK's component
 * and the start-up steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsTheSdkAndTheWidget() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertNotNull(BaseV8App.getComponent());

        // No carrier identifiers are saved here, so the plain base zone id is expected.
        assertEquals("activetel_topapps", V8Configuration.get(app).getDefaultZoneId());
        assertFalse(JobManager.instance().getAllJobRequestsForTag(PeriodicReportJob.TAG).isEmpty());
        assertFalse(JobManager.instance().getAllJobRequestsForTag("HeartbeatJob").isEmpty());
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void firstStartAsksForTheCarrierIdsThenReportsTheInstall() throws Exception {
        // waitFor idles the main looper up to 400 times with 10 ms sleeps, so the assertion fails
        // if the event is not logged within about four seconds.
        assertTrue(Host.waitFor(() -> ShadowLog.getLogsForTag("Flurry").stream()
                .anyMatch(item -> item.msg.contains("WIDGET_INSTALL_NEW"))));
        boolean askedCarrier = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("V8_SprintTelecomHandler")) {
            // The |= keeps the flag true once any log line matches, whatever lines come after it.
            askedCarrier |= item.msg.contains("failed to get a response");
        }
        assertTrue(askedCarrier);
        // The failed request leaves a pending job under this tag.
        assertFalse(JobManager.instance().getAllJobRequestsForTag("SprintIdentifierResponseJob").isEmpty());
    }
}
