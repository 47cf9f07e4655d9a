/*
 * Verifies that a subclass's JobInfo builds the expected first-run job requests. A mocked context
 * is built once and cached in a static field. It consists of a stubbed PackageManager that reports
 * one receiver and one service with BIND_JOB_SERVICE, set on a spy of the Robolectric application
 * and wrapped in a plain mock. Before each test JobManager.create is called with that context.
 * Assert_FirstRunJobs then compares the requests from buildFirstRunJobRequests with
 * getExpectedFirstRunJobs position by position and field by field.
 */
package com.solnodor.v8sdk.test.support.tests;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.test.support.runner.ModifiedManifestTestRunner;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static junit.framework.Assert.fail;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.core.Is.is;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

/**
 * Base test class for testing a SDK or app's implementation of JobInfo. Note: This class is
 * abstract so it will be ignored by Robolectric, subclasses can implement tests.
 */

@RunWith(ModifiedManifestTestRunner.class)
@Config(manifest = Config.NONE, sdk = 26)
public abstract class JobInfoTest {

    /**
     * Static, so the first getContext call in the JVM builds the mock and every later test
     * instance, including those of other subclasses, reuses it, with its spy still wrapping the
     * application of that first test.
     */
    private static Context context;

    protected Context getContext() {
        if (context == null) {
            context = createMockContext();
        }
        return context;
    }

    @Before
    public void setUp() {
        // Initialises JobManager with the mocked context before the JobInfo under test runs; the
        // returned instance is not kept.
        JobManager.create(getContext());
    }

    @Test
    public void Assert_FirstRunJobs() {
        JobRequest[] expectedJobRequests = getExpectedFirstRunJobs();
        JobRequest[] actualanJobRequests =
                getJobInfoUnderTest().buildFirstRunJobRequests(getContext());

        // Both arrays null counts as a match and ends the test with nothing else checked.
        if (expectedJobRequests == null && actualanJobRequests == null) {
            return;
        }
        // fail throws, so past these two checks both arrays are non-null.
        if (expectedJobRequests == null) {
            fail("Expected job requests was null, but actual job requests was not null");
        }
        if (actualanJobRequests == null) {
            fail("Expected job requests was not null, but actual job requests was null");
        }

        // The lengths are compared before the loop, so for example 2 expected and 3 actual
        // requests fail here rather than being partly compared.
        assertThat("Actual job request count should match expected job request count",
                actualanJobRequests.length, is(expectedJobRequests.length));
        // Order matters: expected[i] is compared only with actual[i], so the same requests in a
        // different order fail.
        for (int i = 0; i < expectedJobRequests.length; i++) {
            assertJobRequestsEqual(expectedJobRequests[i], actualanJobRequests[i]);
        }
    }

    /**
     * Compares tag, backoff, timing window, interval, flex, the flags and the constraints one
     * after another. The first differing field stops the test, and fields not listed here are not
     * compared.
     */
    private void assertJobRequestsEqual(JobRequest expectedJobRequest,
            JobRequest actualJobRequest) {
        assertThat(actualJobRequest.getTag(), is(expectedJobRequest.getTag()));
        assertThat(actualJobRequest.getBackoffMs(), is(expectedJobRequest.getBackoffMs()));
        assertThat(actualJobRequest.getBackoffPolicy(), is(expectedJobRequest.getBackoffPolicy()));
        assertThat(actualJobRequest.getStartMs(), is(expectedJobRequest.getStartMs()));
        assertThat(actualJobRequest.getEndMs(), is(expectedJobRequest.getEndMs()));
        assertThat(actualJobRequest.getIntervalMs(), is(expectedJobRequest.getIntervalMs()));
        assertThat(actualJobRequest.getFlexMs(), is(expectedJobRequest.getFlexMs()));
        assertThat(actualJobRequest.isExact(), is(expectedJobRequest.isExact()));
        assertThat(actualJobRequest.isPeriodic(), is(expectedJobRequest.isPeriodic()));
        assertThat(actualJobRequest.isTransient(), is(expectedJobRequest.isTransient()));
        assertThat(actualJobRequest.isUpdateCurrent(), is(expectedJobRequest.isUpdateCurrent()));

        // The constraint checks include whether the requirements are enforced at all.
        assertThat(actualJobRequest.requiredNetworkType(),
                is(expectedJobRequest.requiredNetworkType()));
        assertThat(actualJobRequest.requiresBatteryNotLow(),
                is(expectedJobRequest.requiresBatteryNotLow()));
        assertThat(actualJobRequest.requiresCharging(),
                is(expectedJobRequest.requiresCharging()));
        assertThat(actualJobRequest.requiresDeviceIdle(),
                is(expectedJobRequest.requiresDeviceIdle()));
        assertThat(actualJobRequest.requiresStorageNotLow(),
                is(expectedJobRequest.requiresStorageNotLow()));
        assertThat(actualJobRequest.requirementsEnforced(),
                is(expectedJobRequest.requirementsEnforced()));
    }

    /**
     * Each call builds new mocks; getContext keeps only the result of its first call.
     */
    public static Context createMockContext() {
        PackageManager pm = mock(PackageManager.class);
        when(pm.queryBroadcastReceivers(any(Intent.class), anyInt())).thenReturn(
                Collections.singletonList(new ResolveInfo()));
        ResolveInfo rs = new ResolveInfo();
        rs.serviceInfo = new ServiceInfo();
        rs.serviceInfo.permission = "android.permission.BIND_JOB_SERVICE";
        when(pm.queryIntentServices(any(Intent.class), anyInt())).thenReturn(
                Collections.singletonList(rs));

        Context context = spy(RuntimeEnvironment.application);
        when(context.getPackageManager()).thenReturn(pm);
        when(context.getApplicationContext()).thenReturn(context);

        // Only getApplicationContext is stubbed on this outer mock, so the job code has to reach
        // the PackageManager through the spied application.
        Context mockContext = mock(Context.class);

        when(mockContext.getApplicationContext()).thenReturn(context);

        return mockContext;
    }

    /**
     * May return null to expect that no requests are built; null here with a non-null actual array
     * fails the test.
     */
    protected abstract JobRequest[] getExpectedFirstRunJobs();

    protected abstract JobInfo getJobInfoUnderTest();
}
