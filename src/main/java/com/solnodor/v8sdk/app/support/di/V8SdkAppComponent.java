/*
 * Declares the dependency graph for the app-support layer. It inherits the bindings of the
 * core-support, self-updater and metrics components, injects fields into package change jobs and
 * the package broadcast receiver, and hands out shared objects and ready-built jobs.
 */
package com.solnodor.v8sdk.app.support.di;

import android.content.Context;

import com.solnodor.v8sdk.app.support.content.PackageBroadcastReceiver;
import com.solnodor.v8sdk.app.support.evernote.job.PackageChangeJob;
import com.solnodor.v8sdk.app.support.evernote.job.SprintIdentifierResponseJob;
import com.solnodor.v8sdk.common.time.Clock;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportComponent;
import com.solnodor.v8sdk.metrics.internal.di.V8MetricsComponent;
import com.solnodor.v8sdk.update.internal.di.V8SelfUpdaterComponent;

public interface V8SdkAppComponent extends V8CoreSupportComponent, V8SelfUpdaterComponent, V8MetricsComponent {

    /**
     * To inject dependencies into a package change job
     * @param packageChangeJob job to inject dependencies into
     */
    void inject(PackageChangeJob packageChangeJob);

    void inject(PackageBroadcastReceiver packageBroadcastReceiver);

    Clock clock();

    V8SdkLogger v8SdkLogger();

    V8Core v8Core();

    Context context();

    /**
     * Provision methods such as this one let code that cannot use constructor injection, like a
     * job's createJob, get a fully built instance from the graph.
     */
    PackageChangeJob packageChangeJob();

    SprintIdentifierResponseJob sprintIdentifierResponseJob();
}
