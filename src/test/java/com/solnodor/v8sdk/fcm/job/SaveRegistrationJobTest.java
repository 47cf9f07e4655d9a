/*
 * Exercises the push-registration job end to end against the local server rule. A first run is
 * expected to succeed, and a run after the registration path is refused is expected to ask for a
 * reschedule. The request recorded from the first run is then checked for its path and for the
 * device token in its JSON body. The job gets real collaborators built from the Robolectric
 * application, with only the metrics reporter mocked.
 */
package com.solnodor.v8sdk.fcm.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import android.content.Context;

import com.evernote.android.job.Job;
import com.milelix.activetel.FeedServer;
import com.milelix.activetel.LocalServer;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SaveRegistrationJobTest {

    @Rule
    public final LocalServer local = new LocalServer(new FeedServer());

    @Test
    public void tokenIsSavedAndAFailureIsRetried() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Chosen before anything below is built, since FcmConfiguration is handed this same
        // V8Configuration.
        V8Configuration.get(context).setEnvironment(EnvironmentOptions.Environment.DEV);
        FirebaseWrapper firebase = new FirebaseWrapper(context);
        // Initialized before the job runs; the token checked at the end is read back from this
        // same wrapper.
        firebase.initializeApp();
        RequestManager requestManager = new RequestManager(context, new V8SdkLogger(),
                new ZoneToken(context, new SprintFramework(new SprintFrameworkPrefs(context))),
                new FcmConfiguration(V8Configuration.get(context), new ResourceHelper(context)));
        SaveRegistrationJob job = new SaveRegistrationJob(new V8SdkLogger(), firebase, requestManager,
                mock(FcmMetricsReporter.class));
        // onRunJob is called directly with null parameters, so no job manager takes part in either
        // run.
        assertEquals(Job.Result.SUCCESS, job.onRunJob(null));
        local.feed.refused = "/fcm";
        // Only the refused path changes between the two runs, so the move from SUCCESS to
        // RESCHEDULE comes from the failed request.
        assertEquals(Job.Result.RESCHEDULE, job.onRunJob(null));

        RecordedRequest request = null;
        for (RecordedRequest post : local.feed.posts) {
            // Keeps the earliest post under /fcm and never replaces it, so later posts cannot
            // change which request is checked; with no such post it stays null and the next line
            // fails.
            request = request == null && post.getPath().startsWith("/fcm") ? post : request;
        }
        assertEquals("/fcm/registration", request.getPath());
        // For a token such as abc, the body must contain "token":"abc" with the quotes as written.
        assertTrue(request.getBody().readUtf8().contains("\"token\":\"" + firebase.getInstanceIdToken() + "\""));
    }
}
