/*
 * Tests the usage report path. RequestManager posts a report map to the local server rule in the
 * DEV environment, and RetryReportJob has a cut-off after which it stops rescheduling. The setup
 * builds a fresh RequestManager before each test from the Robolectric application.
 */
package com.solnodor.v8sdk.usage.report.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evernote.android.job.Job;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.usage.data.network.RequestManager;

import com.milelix.activetel.FeedServer;
import com.milelix.activetel.LocalServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());
    private Context context;
    private RequestManager requestManager;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Set before the manager is built, since it is handed this same V8Configuration.
        V8Configuration.get(context).setEnvironment(EnvironmentOptions.Environment.DEV);
        requestManager = new RequestManager(context, V8Configuration.get(context), new V8SdkLogger(),
                new DebugPreferences(context), new ConnectionDetector(context));
    }

    @Test
    public void reportIsPostedToTheEnvironmentsUsageEndpoint() throws Exception {
        assertTrue(requestManager.sendReport(Collections.<String, Object>singletonMap("app", "com.milelix.activetel")));
        // sendReport answers true on success; once the usage path is refused, the second report
        // must answer false.
        local.feed.refused = "/usage";
        assertFalse(requestManager.sendReport(Collections.<String, Object>singletonMap("app", "x")));

        RecordedRequest request = null;
        for (RecordedRequest post : local.feed.posts) {
            // Matches the path exactly and keeps the earliest match, so the body checked below is
            // the first report's.
            request = request == null && post.getPath().equals("/usage") ? post : request;
        }
        assertEquals("POST", request.getMethod());
        assertEquals("/usage", request.getPath());
        // The single-entry map is sent as compact JSON with no extra fields.
        assertEquals("{\"app\":\"com.milelix.activetel\"}", request.getBody().readUtf8());
    }

    @Test
    public void retryStopsAtTheFourthFailure() {
        // handleFailure needs none of the constructor's collaborators, so nulls do; three failures
        // still reschedule, and four end in FAILURE.
        assertEquals(Job.Result.RESCHEDULE, new RetryReportJob(null, null, null).handleFailure(3));
        assertEquals(Job.Result.FAILURE, new RetryReportJob(null, null, null).handleFailure(4));
    }
}
