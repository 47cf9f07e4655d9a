package com.solnodor.v8sdk.common.jobs.evernote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Evernote JobCreator implementation that contains all JobInfo's for the entire app.
 * New JobInfo's can be added at app launch (or whenever) and then when the job matching their tag
 * is fired, we will get the corresponding Job out and return it so that it can be fired.
 */
public class GlobalJobCreator implements JobCreator {
    /**
     * Log tag for the overwrite warning when a JobInfo tag is registered twice.
     */
    private final static String TAG = "GlobalJobCreator";

    private final V8SdkLogger logger;
    private final Context context;
    /**
     * Keyed by JobInfo tag, so each tag maps to at most one JobInfo.
     */
    private Map<String, JobInfo> jobInfos;

    @Inject
    public GlobalJobCreator(
            V8SdkLogger logger,
            Context context) {

        this.logger = logger;
        this.context = context;
        this.jobInfos = new HashMap<>();
    }

    public void addJobInfos(JobInfo... jobs) {
        for (JobInfo job : jobs) {
            logger.v(TAG, "Adding job info " + job.getTag());

            // A repeated tag replaces the earlier JobInfo; only a warning is logged, and the
            // newest registration wins.
            if (jobInfos.containsKey(job.getTag())) {
                logger.w(TAG, job.getTag() + " already exists. Overwriting.");
            }

            jobInfos.put(job.getTag(), job);
        }
    }

    @Override
    public Job create(@NonNull String tag) {
        // Null tells the JobManager this creator has no job for the tag.
        return jobInfos.containsKey(tag) ? jobInfos.get(tag).createJob(context) : null;
    }

}
