/*
 * Builds V8SdkInitializer from mocks and checks the order in which init starts its parts. Debug
 * setup comes first, then the exception handler, then job registration, metrics, the self-updater,
 * and finally the first feed update request. Both debug and metrics auditing are switched on in
 * the parameters, so the two initialize calls receive true.
 */
package com.solnodor.v8sdk.app.support.initializer;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;

import com.solnodor.v8sdk.app.support.V8SdkParameters;
import com.solnodor.v8sdk.app.support.exception.V8UEH;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.solnodor.v8sdk.update.V8SelfUpdater;

import org.junit.Test;
import org.mockito.InOrder;

public class V8SdkInitializerTest {

    @Test
    public void startUpRunsInOrder() {
        V8Core core = mock(V8Core.class);
        V8Metrics metrics = mock(V8Metrics.class);
        DebugInitializer debug = mock(DebugInitializer.class);
        V8UEH ueh = mock(V8UEH.class);
        V8SdkJobManager jobs = mock(V8SdkJobManager.class);
        V8SelfUpdater updater = mock(V8SelfUpdater.class);
        FeedUpdateRequestDispatcher feed = mock(FeedUpdateRequestDispatcher.class);
        // DebugPreferences is mocked only to satisfy the constructor; it is left out of the order
        // check.
        V8SdkInitializer initializer = new V8SdkInitializer(core, metrics, debug, mock(DebugPreferences.class),
                ueh, jobs, updater, feed);
        // Both flags are true, so the test expects true in debug.initialize and metrics.initialize
        // below.
        V8SdkParameters params = new V8SdkParameters.Builder().isDebugBuild(true).enableV8MetricsAuditing(true).build();

        initializer.init(params);

        // InOrder checks only the relative order of these mocks, so other calls may come between
        // the verified ones.
        InOrder order = inOrder(debug, ueh, jobs, metrics, updater, feed);
        order.verify(debug).initialize(true);
        order.verify(ueh).init();
        // Two JobInfo values are registered in a single call.
        order.verify(jobs).register(any(JobInfo.class), any(JobInfo.class));
        order.verify(metrics).initialize(true);
        order.verify(updater).initialize(any(), any());
        order.verify(feed).execute(any(FeedUpdateRequest.class));
    }
}
