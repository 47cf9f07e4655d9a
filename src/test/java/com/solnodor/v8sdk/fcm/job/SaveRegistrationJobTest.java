package com.solnodor.v8sdk.fcm.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import android.content.Context;

import com.evernote.android.job.Job;
import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.fcm.FcmConfiguration;
import com.solnodor.v8sdk.fcm.data.network.RequestManager;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SaveRegistrationJobTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() {
        try {
            server.shutdown();
        } catch (java.io.IOException keepAliveConnectionsOfTheApp) {
            // The port is closed first; only the wait for the app's open connections gave up.
        }
    }

    @Test
    public void tokenIsSavedAndAFailureIsRetried() throws Exception {
        server.start(8765);
        Context context = RuntimeEnvironment.getApplication();
        V8Configuration.get(context).setEnvironment(EnvironmentOptions.Environment.DEV);
        FirebaseWrapper firebase = new FirebaseWrapper(context);
        firebase.initializeApp();
        RequestManager requestManager = new RequestManager(context, new V8SdkLogger(),
                new ZoneToken(context, new SprintFramework(new SprintFrameworkPrefs(context))),
                new FcmConfiguration(V8Configuration.get(context), new ResourceHelper(context)));
        SaveRegistrationJob job = new SaveRegistrationJob(new V8SdkLogger(), firebase, requestManager,
                mock(FcmMetricsReporter.class));
        final int[] status = {200};
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(request.getPath().startsWith("/fcm") ? status[0] : 200);
            }
        });

        assertEquals(Job.Result.SUCCESS, job.onRunJob(null));
        status[0] = 503;
        assertEquals(Job.Result.RESCHEDULE, job.onRunJob(null));

        RecordedRequest request = server.takeRequest();
        while (!request.getPath().startsWith("/fcm")) {
            request = server.takeRequest();
        }
        assertEquals("/fcm/registration", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"token\":\"" + firebase.getInstanceIdToken() + "\""));
    }
}
