/*
 * Job that performs one periodic poll each time the job library runs it, by delegating to
 * PeriodicPollManager and reporting success. Its nested Info supplies the tag used for
 * registration and scheduling, requests no first-run jobs, and builds each job instance from the
 * DI component looked up from the context.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.core.support.poll.PeriodicPollManager;

import javax.inject.Inject;

public class PeriodicPollJob extends Job {

    public static final String TAG = "PeriodicPollJob";
    V8SdkLogger logger;

    PeriodicPollManager periodicPollManager;

    @Inject
    public PeriodicPollJob(V8SdkLogger logger, PeriodicPollManager periodicPollManager) {
        this.logger = logger;
        this.periodicPollManager = periodicPollManager;
    }

    @NonNull
    @Override
    protected Result onRunJob(Params params) {
        logger.v(TAG, "onRunJob");
        periodicPollManager.onPeriodicPoll();

        // SUCCESS is returned whenever onPeriodicPoll returns, whatever the poll achieved.
        return Result.SUCCESS;
    }

    public static class Info extends JobInfo<PeriodicPollJob> {

        @NonNull
        @Override
        public String getTag() {
            return TAG;
        }

        @Nullable
        @Override
        public JobRequest[] buildFirstRunJobRequests(Context context) {
            // Registration schedules nothing by itself; jobs under this tag are scheduled by
            // PeriodPollConfiguration.setPollEnabled.
            return null;
        }

        @NonNull
        @Override
        public PeriodicPollJob createJob(Context context) {
            // The instance comes from the DI component, so its logger and poll manager are
            // supplied there.
            return ComponentRetriever.get(context).periodicPollJob();
        }
    }
}
