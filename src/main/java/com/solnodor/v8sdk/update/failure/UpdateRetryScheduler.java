/*
 * Schedules a RetryUpdateJob that carries the failed AppUpdate as JSON in its extras. The job
 * needs any network connection and may start anywhere within three hours after the requested
 * delay.
 */
package com.solnodor.v8sdk.update.failure;

import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UpdateRetryScheduler {

  protected static final String TAG = "UpdateRetryScheduler";
  protected static final long RETRY_OFFSET = TimeUnit.HOURS.toMillis(3);

  protected GsonHelper gsonHelper;
  protected V8SdkLogger logger;

  @Inject
  public UpdateRetryScheduler(GsonHelper gsonHelper, V8SdkLogger logger) {
    this.gsonHelper = gsonHelper;
    this.logger = logger;
  }

  public void schedule(AppUpdate appUpdate, long retryDelay) {

    PersistableBundleCompat bundle = new PersistableBundleCompat();
    bundle.putString("com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON", gsonHelper.writeJson(appUpdate));

    JobRequest.Builder builder = new JobRequest.Builder(RetryUpdateJob.TAG);
    // With update-current set, a new request replaces any pending request with the same tag, so at
    // most one retry stays queued.
    builder.setUpdateCurrent(true);
    builder.setExtras(bundle);
    builder.setRequiredNetworkType(JobRequest.NetworkType.ANY);

    long startInMsFromNow = retryDelay;
    // With the one-day delay from FailedUpdateHandler, the window runs from 86,400,000 to
    // 97,200,000 ms from now, which is 24 to 27 hours.
    long endInMsFromNow = retryDelay + RETRY_OFFSET;

    builder.setExecutionWindow(startInMsFromNow, endInMsFromNow);
    builder.build().schedule();

    // Integer division truncates, so 86,400,000 ms is logged as 1440 minutes. This line reads
    // appUpdate.url, so appUpdate must be non-null.
    logger.d(TAG, "Scheduling retry of app update from " + appUpdate.url + " in " + retryDelay / 60000 + " minutes.");

  }
}
