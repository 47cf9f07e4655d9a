/*
 * Switches periodic background polling on or off through the job library. initialize registers the
 * PeriodicPollJob info with the SDK job manager. setPollEnabled(true) schedules jobs under the
 * PeriodicPollJob tag only if none is scheduled yet, and setPollEnabled(false) cancels every job
 * with that tag.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobManagerHelper;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PeriodPollConfiguration {

    private static final String TAG = "PeriodicPollConfig";

    private final V8SdkLogger logger;
    private final JobManagerHelper jobManagerHelper;
    private final V8SdkJobManager v8SdkJobManager;

    @Inject
    public PeriodPollConfiguration(V8SdkLogger logger, JobManagerHelper jobManagerHelper, V8SdkJobManager v8SdkJobManager) {
        this.logger = logger;
        this.jobManagerHelper = jobManagerHelper;
        this.v8SdkJobManager = v8SdkJobManager;
    }

    void initialize() {
        v8SdkJobManager.register( new PeriodicPollJob.Info() );
    }

    void setPollEnabled(boolean enable) {
        logger.v(TAG, "Setting polling enabled: " + enable);

        if( enable ) {
            // This check stops repeated enable calls from adding duplicate periodic jobs.
            if( isPollJobScheduled() ) {
                logger.v(TAG, "Polling job already scheduled. Ignoring.");
            } else {
                // Recurring job every 15 minutes (900000 ms), run only while a network connection
                // is available.
                new JobRequest.Builder(PeriodicPollJob.TAG)
                        .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                        .build()
                        .schedule();

                // One-off job started right away, so the first poll does not wait for the first
                // 15-minute period; it sets no network requirement. It shares the tag, so
                // disabling cancels it too.
                new JobRequest.Builder(PeriodicPollJob.TAG)
                        .startNow()
                        .build()
                        .schedule();
            }

        } else {
            jobManagerHelper.cancelAllForTag(PeriodicPollJob.TAG);
        }
    }

    boolean isPollJobScheduled() {
        return jobManagerHelper.isJobScheduled(PeriodicPollJob.TAG);
    }
}
