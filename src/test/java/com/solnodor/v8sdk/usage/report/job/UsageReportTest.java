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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {

    private final MockWebServer server = new MockWebServer();
    private Context context;
    private RequestManager requestManager;

    @Before
    public void setUp() throws Exception {
        server.start(8765);
        context = RuntimeEnvironment.getApplication();
        V8Configuration.get(context).setEnvironment(EnvironmentOptions.Environment.DEV);
        requestManager = new RequestManager(context, V8Configuration.get(context), new V8SdkLogger(),
                new DebugPreferences(context), new ConnectionDetector(context));
    }

    @After
    public void tearDown() {
        try {
            server.shutdown();
        } catch (java.io.IOException keepAliveConnectionsOfTheApp) {
            // The port is closed first; only the wait for the app's open connections gave up.
        }
    }

    @Test
    public void reportIsPostedToTheEnvironmentsUsageEndpoint() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean accepted = request.getPath().equals("/usage") && request.getBody().size() > 12;
                return new MockResponse().setResponseCode(accepted ? 200 : 500);
            }
        });

        assertTrue(requestManager.sendReport(Collections.<String, Object>singletonMap("app", "com.milelix.activetel")));
        assertFalse(requestManager.sendReport(Collections.<String, Object>singletonMap("app", "x")));

        RecordedRequest request = server.takeRequest();
        while (!request.getPath().equals("/usage")) {
            request = server.takeRequest();
        }
        assertEquals("POST", request.getMethod());
        assertEquals("/usage", request.getPath());
        assertEquals("{\"app\":\"com.milelix.activetel\"}", request.getBody().readUtf8());
    }

    @Test
    public void retryStopsAtTheFourthFailure() {
        assertEquals(Job.Result.RESCHEDULE, new RetryReportJob(null, null, null).handleFailure(3));
        assertEquals(Job.Result.FAILURE, new RetryReportJob(null, null, null).handleFailure(4));
    }
}
