/*
 * Turns the package changes reported by PackageChangeInfo into install and uninstall events on
 * AppEventHandler, as a periodic background job. The nested Info names the job by TAG, asks for
 * one hourly request on first run, and builds each job from the dependency component so its four
 * collaborators are injected. A runtime failure in a run goes to the log and to a metric, and the
 * run still ends with success.
 */
package com.solnodor.v8sdk.app.support.evernote.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.app.support.content.AppEventHandler;
import com.solnodor.v8sdk.app.support.di.ComponentRetriever;
import com.solnodor.v8sdk.app.support.evernote.job.helper.PackageChangeInfo;
import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Compares the installed apps with the list seen last time, for the installs and removals that no
 * package broadcast delivered.
 */
public class PackageChangeJob extends Job {

    /**
     * Shared by the job and its Info, so that the scheduled request and the created job match by
     * this string.
     */
    public static final String TAG = "PackageChangeJob";

    private final PackageChangeInfo packageChangeInfo;
    private final AppEventHandler appEventHandler;
    private final V8SdkLogger logger;
    private final AppSupportMetricsReporter metricsReporter;

    public PackageChangeJob(PackageChangeInfo packageChangeInfo, AppEventHandler appEventHandler,
                            V8SdkLogger logger, AppSupportMetricsReporter metricsReporter) {
        this.packageChangeInfo = packageChangeInfo;
        this.appEventHandler = appEventHandler;
        this.logger = logger;
        this.metricsReporter = metricsReporter;
    }

    @NonNull
    @Override
    protected Result onRunJob(Params params) {
        try {
            // The pair's first list is treated as installed packages and the second as removed
            // ones. Every install event is sent before any uninstall event.
            Pair<List<String>, List<String>> changes = packageChangeInfo.get();
            for (String packageName : changes.first) {
                appEventHandler.onAppInstalled(packageName);
            }
            for (String packageName : changes.second) {
                appEventHandler.onAppUninstalled(packageName);
            }
        } catch (RuntimeException e) {
            logger.e(TAG, e);
            metricsReporter.onPackageChangeError(e);
        }
        // Returned even after a caught error, so a failure is visible only through the log and the
        // metric.
        return Result.SUCCESS;
    }

    public static final class Info extends JobInfo<PackageChangeJob> {

        @Override
        @NonNull
        public String getTag() {
            return TAG;
        }

        @Nullable
        @Override
        public JobRequest[] buildFirstRunJobRequests(Context context) {
            // A single periodic request. TimeUnit.HOURS.toMillis(1) gives an interval of 3,600,000
            // ms.
            return new JobRequest[]{
                    new JobRequest.Builder(getTag()).setPeriodic(TimeUnit.HOURS.toMillis(1)).build()
            };
        }

        @NonNull
        @Override
        public PackageChangeJob createJob(Context context) {
            // The job comes from the app's component rather than a plain constructor call, so its
            // dependencies are supplied by injection.
            return ComponentRetriever.get(context).packageChangeJob();
        }
    }
}
