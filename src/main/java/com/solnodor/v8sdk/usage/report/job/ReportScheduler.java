/*
 * Schedules android-job requests for usage reports: a periodic one on the check-in interval from
 * V8Core's widget config, a forced one that starts at once, and a retry one with a time window and
 * exponential backoff. The periodic and retry jobs run only while a network is connected.
 * schedulePeriodicReport compares the interval with the first request already under its tag, and
 * cancels and reschedules only when the interval has changed, so repeated calls keep the current
 * schedule.
 */
package com.solnodor.v8sdk.usage.report.job;

import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobManagerHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ReportScheduler {

  private static final String TAG = "ReportScheduler";

  /**
   * A retry runs within 10 minutes, and later retries back off exponentially from 1 minute.
   */
  private static final long RETRY_WINDOW_START = TimeUnit.SECONDS.toMillis(1);
  /**
   * The retry window closes 600000 ms after scheduling.
   */
  private static final long RETRY_WINDOW_END = TimeUnit.MINUTES.toMillis(10);
  /**
   * Starting backoff of 60000 ms, which the EXPONENTIAL policy grows after each failed attempt.
   */
  private static final long RETRY_BACKOFF = TimeUnit.MINUTES.toMillis(1);

  private final V8SdkLogger logger;
  private final JobManagerHelper jobManagerHelper;
  private final V8Core v8Core;

  @Inject
  public ReportScheduler(V8SdkLogger logger, JobManagerHelper jobManagerHelper, V8Core v8Core) {
    this.logger = logger;
    this.jobManagerHelper = jobManagerHelper;
    this.v8Core = v8Core;
  }

  /**
   * Schedules the periodic report on the feed's check-in interval, unless it already runs on it.
   */
  public void schedulePeriodicReport() {
    long interval = v8Core.getWidgetConfig().getCheckinIntervalMillis();
    JobRequest current = jobManagerHelper.getFirstJobRequestForTag(PeriodicReportJob.TAG);
    // An unchanged interval, for example 3600000 ms on both sides, returns here so that the
    // running period is not reset.
    if (current != null && current.getIntervalMs() == interval) {
      return;
    }
    // Clears every request under the tag first, so a job on the old interval does not keep running
    // beside the new one.
    jobManagerHelper.cancelAllForTag(PeriodicReportJob.TAG);
    // toMinutes truncates, so an interval of 90000 ms is logged as 1 minute.
    logger.v(TAG, "Usage reports every " + TimeUnit.MILLISECONDS.toMinutes(interval) + " minutes");
    new JobRequest.Builder(PeriodicReportJob.TAG)
        .setPeriodic(interval)
        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
        .build()
        .schedule();
  }

  public void scheduleForcedReport() {
    // Sets no network requirement, unlike the other two jobs.
    new JobRequest.Builder(ForcedReportJob.TAG).startNow().build().schedule();
  }

  public void scheduleRetryReport() {
    // setUpdateCurrent(true) makes android-job replace a pending retry under the same tag instead
    // of queueing a second one.
    new JobRequest.Builder(RetryReportJob.TAG)
        .setExecutionWindow(RETRY_WINDOW_START, RETRY_WINDOW_END)
        .setBackoffCriteria(RETRY_BACKOFF, JobRequest.BackoffPolicy.EXPONENTIAL)
        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
        .setUpdateCurrent(true)
        .build()
        .schedule();
  }
}
