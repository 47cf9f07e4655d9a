/*
 * Sets up the job manager for the app and registers job descriptions with it. The constructor
 * creates the manager, applies global job settings and attaches the shared GlobalJobCreator;
 * register then stores each JobInfo in that creator before scheduling any first-run requests, so
 * the creator can already build the job when a request fires.
 */
package com.solnodor.v8sdk.common.jobs.evernote;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.evernote.android.job.JobApi;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class V8SdkJobManager {
    private final static String TAG = "V8SdkJobManager";

    private final V8SdkLogger logger;
    private final Context context;
    private final GlobalJobCreator globalJobCreator;
    private final JobManager jobManager;

    @Inject
    public V8SdkJobManager(V8SdkLogger logger,
                           Context context,
                           GlobalJobCreator globalJobCreator) {

        this.logger = logger;
        this.context = context;
        this.globalJobCreator = globalJobCreator;
        this.jobManager = JobManager.create(context);

        initialize();
    }

    private void initialize() {
        logger.v(TAG, "Initializing JobManager");
        // Configuration goes in before the creator is added; JobConfig setters are static, so they
        // affect all job manager use in the process.
        configureJobManager();
        jobManager.addJobCreator(globalJobCreator);
    }

    /**
     * @param jobs Register them with the JobManager so that Jobs will be created only when they need to run.
     *             We also check to see if we need to start any Jobs for the app's first run.
     */
    public void register(JobInfo... jobs) {
        globalJobCreator.addJobInfos(jobs);
        checkFirstRunJobs(jobs);

    }

    private void configureJobManager() {
        JobConfig.setLogcatEnabled(logger.isLoggable(Log.VERBOSE));
        JobConfig.setApiEnabled(JobApi.GCM, false);
    }

    private void checkFirstRunJobs(JobInfo... jobs) {
        for (JobInfo job : jobs) {
            // A null array means the job has no first-run work. If any request already exists for
            // the tag, the whole array is skipped: a JobInfo returning two requests gets both
            // scheduled on the first register, and neither again while either is still held for
            // that tag.
            JobRequest[] firstRunJobs = job.buildFirstRunJobRequests(context);

            // If this first run job actually does have work, schedule it to run
            if (firstRunJobs != null && !isJobAlreadyScheduled(job.getTag())) {
                scheduleFirstRunJobs(firstRunJobs);
            }
        }
    }

    private boolean isJobAlreadyScheduled(String tag) {
        Set<JobRequest> existingRequests = jobManager.getAllJobRequestsForTag(tag);
        boolean shouldSchedule = !existingRequests.isEmpty();

        logger.d(TAG, tag + (shouldSchedule ? " is already scheduled" : " is not yet scheduled"));
        return shouldSchedule;
    }

    private void scheduleFirstRunJobs(@NonNull JobRequest[] jobRequestsToSchedule) {
        for (JobRequest request : jobRequestsToSchedule) {
            request.schedule();
        }
    }
}
