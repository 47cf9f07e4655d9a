/*
 * Saves the endpoint and custom tracking fields for a retry, then queues a job tagged for
 * ScheduledRetryJob through the android-job JobRequest builder. That job reads the same
 * preferences, so the saves come before scheduling.
 */
package com.solnodor.v8sdk.pinlytics.schedule;

import android.text.TextUtils;

import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.pinlytics.pref.ScheduledRetryPreferences;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RetryScheduler {
  private static final String TAG = "RetryScheduler";

  private ScheduledRetryPreferences scheduledRetryPrefs;

  @Inject
  public RetryScheduler(ScheduledRetryPreferences scheduledRetryPrefs) {
    this.scheduledRetryPrefs = scheduledRetryPrefs;
  }

  public void schedule(String endpoint, HashMap<String, String> customTrackingFields) {
    // 30 minutes is 1,800,000 ms. The window ends 10 minutes later, at 2,400,000 ms, and the job
    // also needs a connected network.
    long scheduleTimeInMs = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.MINUTES);

    // A null or empty endpoint leaves the stored one unchanged.
    if (!TextUtils.isEmpty(endpoint)) {
      scheduledRetryPrefs.setEndpoint(endpoint);
    }
    if (customTrackingFields != null) {
      scheduledRetryPrefs.setCustomTrackingFields(customTrackingFields);
    }

    new JobRequest.Builder(ScheduledRetryJob.TAG)
        .setExecutionWindow(
            scheduleTimeInMs,
            scheduleTimeInMs + TimeUnit.MILLISECONDS.convert(10L, TimeUnit.MINUTES))
        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
        .build()
        .schedule();
  }
}
