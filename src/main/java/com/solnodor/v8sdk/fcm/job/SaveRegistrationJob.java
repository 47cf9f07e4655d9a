/*
 * Sends the current FCM instance-id token to the server through the request manager, as a job run
 * by the Evernote android-job library. saveRegistration schedules a one-off run with exponential
 * backoff, and Info.buildFirstRunJobRequests supplies a periodic run. Both runs need a connected
 * network and use the same tag. Info.createJob gets each job instance from the FCM Dagger
 * component. A failed save is logged, sent to metrics, and answered with RESCHEDULE.
 */
package com.solnodor.v8sdk.fcm.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.data.network.RequestManager;
import com.solnodor.v8sdk.fcm.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A job that saves the FCM registration token through the request manager.  This will be
 * backed off a few times should there be any failures.
 */
public class SaveRegistrationJob extends Job {

    private static final String TAG = "SaveRegistrationJob";

    /**
     * The window runs from 1000 ms (1 s) to 600000 ms (10 min) after scheduling, and the one-off
     * run happens somewhere inside it.
     */
    private static final long WINDOW_START = 1000;
    /**
     * The first retry waits 60000 ms, and with the EXPONENTIAL policy each later retry waits
     * longer.
     */
    private static final long INITIAL_BACKOFF = TimeUnit.MINUTES.toMillis(1);
    private static final long WINDOW_END = TimeUnit.MINUTES.toMillis(10);
    /**
     * One week, or 604800000 ms, between periodic runs.
     */
    private static final long UPDATE_REGISTRATION_PERIOD = TimeUnit.DAYS.toMillis(7);

    private final V8SdkLogger logger;
    private final FirebaseWrapper firebaseWrapper;
    private final RequestManager requestManager;
    private final FcmMetricsReporter metricsReporter;

    /**
     * Schedules saving the FCM registration immediately, retrying if necessary with exponential
     * backoff.
     */
    public static void saveRegistration() {
        // Builds the request under TAG, the same value Info.getTag returns, so the one-off request
        // and the periodic one both resolve to this job.
        new JobRequest.Builder(TAG).setBackoffCriteria(INITIAL_BACKOFF, JobRequest.BackoffPolicy.EXPONENTIAL)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setExecutionWindow(WINDOW_START, WINDOW_END)
                .build()
                .schedule();
    }

    @Inject
    public SaveRegistrationJob(V8SdkLogger logger,
                               FirebaseWrapper firebaseWrapper,
                               RequestManager requestManager,
                               FcmMetricsReporter metricsReporter) {
        this.logger = logger;
        this.firebaseWrapper = firebaseWrapper;
        this.requestManager = requestManager;
        this.metricsReporter = metricsReporter;
    }

    @NonNull
    @Override
    protected Result onRunJob(Params params) {
        logger.v(TAG, "onRunJob");
        // The token is fetched fresh on every run and is not stored by this job.
        String token = firebaseWrapper.getInstanceIdToken();
        logger.v(TAG, "Saving token");

        Result result;
        try {
            requestManager.saveFcmRegistration(token);
            result = Result.SUCCESS;
        } catch (Exception e) {
            logger.e(TAG, e);
            metricsReporter.onMessageError(e);
            result = Result.RESCHEDULE;
        }
        return result;
    }

    /**
     * A class that describes how the job is built.
     */
    public static class Info extends JobInfo<SaveRegistrationJob> {

        @Override
        @NonNull
        public String getTag() {
            return TAG;
        }

        @Nullable
        @Override
        public JobRequest[] buildFirstRunJobRequests(Context context) {
            // The periodic request sets no execution window and no backoff of its own, unlike
            // saveRegistration.
            return new JobRequest[]{
                    new JobRequest.Builder(getTag()).setPeriodic(UPDATE_REGISTRATION_PERIOD)
                            .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                            .build()
            };
        }

        @NonNull
        @Override
        public SaveRegistrationJob createJob(Context context) {
            // Each call asks the component for the job, so dependencies come from Dagger and not
            // from the context.
            return ComponentRetriever.get(context).saveRegistrationJob();
        }
    }
}
