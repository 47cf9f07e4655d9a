/*
 * Runs the SDK's start-up steps in a fixed order from one init call, driven by the parameters the
 * host passes in. The log level is set before any other step. v8UEH is initialized next, then the
 * two jobs are registered, then metrics and the self-updater are set up. The first feed update is
 * dispatched last. Every collaborator comes in through the injected constructor.
 */
package com.solnodor.v8sdk.app.support.initializer;

import com.solnodor.v8sdk.app.support.V8SdkParameters;
import com.solnodor.v8sdk.app.support.evernote.job.PackageChangeJob;
import com.solnodor.v8sdk.app.support.evernote.job.SprintIdentifierResponseJob;
import com.solnodor.v8sdk.app.support.exception.V8UEH;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.solnodor.v8sdk.update.V8SelfUpdater;

import javax.inject.Inject;

/**
 * The SDK's start-up, run once as the application starts: debug settings, the crash handler, the
 * SDK's jobs, metrics, the self-updater and the first feed update.
 */
public class V8SdkInitializer {

    private final V8Core v8Core;
    private final V8Metrics v8Metrics;
    private final DebugInitializer debugInitializer;
    private final DebugPreferences debugPreferences;
    private final V8UEH v8UEH;
    private final V8SdkJobManager jobManager;
    private final V8SelfUpdater selfUpdater;
    private final FeedUpdateRequestDispatcher feedUpdateRequestDispatcher;

    @Inject
    public V8SdkInitializer(V8Core v8Core, V8Metrics v8Metrics, DebugInitializer debugInitializer,
                            DebugPreferences debugPreferences, V8UEH v8UEH, V8SdkJobManager jobManager,
                            V8SelfUpdater selfUpdater, FeedUpdateRequestDispatcher feedUpdateRequestDispatcher) {
        this.v8Core = v8Core;
        this.v8Metrics = v8Metrics;
        this.debugInitializer = debugInitializer;
        this.debugPreferences = debugPreferences;
        this.v8UEH = v8UEH;
        this.jobManager = jobManager;
        this.selfUpdater = selfUpdater;
        this.feedUpdateRequestDispatcher = feedUpdateRequestDispatcher;
    }

    public void init(V8SdkParameters params) {
        debugInitializer.initialize(params.isDebuggableBuild);
        v8UEH.init();
        // Hands the job manager the two Info objects that give each job its tag, its first-run
        // requests and its factory.
        jobManager.register(new SprintIdentifierResponseJob.Info(), new PackageChangeJob.Info());
        // Metrics auditing is switched on or off by the host's parameters.
        v8Metrics.initialize(params.enableV8MetricsAuditing);
        // Combines the app-update object that V8Core supplies with the listener the host passed in
        // its parameters.
        selfUpdater.initialize(v8Core.getAppUpdate(), params.selfUpdateListener);
        // The single feed update request is sent at the end of start-up, after every other step
        // has run.
        feedUpdateRequestDispatcher.execute(FeedUpdateRequest.oneOffWithRetry());
    }
}
