/*
 * A background job that asks the telecom handler to fetch telecom identifiers. An Info descriptor
 * schedules it once a day and creates instances through the app-support component. The job itself
 * holds only the injected handler.
 */
package com.solnodor.v8sdk.app.support.evernote.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.app.support.di.ComponentRetriever;
import com.solnodor.v8sdk.common.carrier.SprintTelecomHandler;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SprintIdentifierResponseJob extends Job {

    private final static String TAG = SprintIdentifierResponseJob.class.getSimpleName();
    private final SprintTelecomHandler sprintTelecomHandler;

    @Inject
    public SprintIdentifierResponseJob(SprintTelecomHandler sprintTelecomHandler) {
        this.sprintTelecomHandler = sprintTelecomHandler;
    }

    @Override @NonNull
    protected Result onRunJob(Params params) {
        // The result is SUCCESS whenever fetchTelecomIdentifiers returns normally; nothing from
        // the fetch is inspected.
        sprintTelecomHandler.fetchTelecomIdentifiers();
        return Result.SUCCESS;
    }

    public final static class Info extends JobInfo<SprintIdentifierResponseJob> {

        @Override @NonNull
        public String getTag() {
            return TAG;
        }

        @Nullable
        @Override
        public JobRequest[] buildFirstRunJobRequests(Context context) {
            // One periodic request is built. Its period is TimeUnit.DAYS.toMillis(1L) = 86,400,000
            // ms, and it uses the same tag that getTag returns.
            return new JobRequest[] {
                    new JobRequest.Builder(getTag())
                            .setPeriodic(TimeUnit.DAYS.toMillis(1L))
                            .build()
            };
        }

        @NonNull
        @Override
        public SprintIdentifierResponseJob createJob(Context context) {
            // Instances come from the component graph rather than from new, so the telecom handler
            // is injected.
            return ComponentRetriever.get(context).sprintIdentifierResponseJob();
        }
    }
}
