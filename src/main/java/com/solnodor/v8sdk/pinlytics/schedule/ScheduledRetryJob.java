/*
 * A background job that resends failed logs using the endpoint and custom tracking fields saved by
 * RetryScheduler. Member injection fills its fields after construction, and onRunJob needs them,
 * since it reads the preferences, request manager and context. The nested Info class gives the job
 * manager the tag. It creates the job through the DI component and builds no first-run requests.
 */
package com.solnodor.v8sdk.pinlytics.schedule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.pinlytics.network.RequestManager;
import com.solnodor.v8sdk.pinlytics.pref.ScheduledRetryPreferences;
import com.solnodor.v8sdk.pinlytics.util.RetryUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class ScheduledRetryJob extends Job {
  static final String TAG = "ScheduledRetryJob";

  @Inject Context context;

  @Inject ScheduledRetryPreferences scheduledRetryPrefs;

  @Inject RequestManager requestManager;

  @Inject V8SdkLogger logger;

  @Inject
  public ScheduledRetryJob(V8SdkLogger logger) {
    this.logger = logger;
  }

  @NonNull
  @Override
  protected Result onRunJob(Params params) {
    logger.v(TAG, "onRunJob");

    String endpoint = scheduledRetryPrefs.getEndpoint();
    HashMap<String, String> customTrackingFields = scheduledRetryPrefs.getCustomTrackingFields();

    // The request manager is set up before the retry, so resent logs go to the saved endpoint with
    // the saved fields. If no endpoint was stored, the empty string is passed on.
    requestManager.setReportingEndpoint(endpoint);
    requestManager.setCustomTrackingField(customTrackingFields);

    RetryUtils.retrySendFailedLogs(context, requestManager, logger);

    return Result.SUCCESS;
  }

  public static class Info extends JobInfo<ScheduledRetryJob> {

    @NonNull
    @Override
    public String getTag() {
      return TAG;
    }

    @Nullable
    @Override
    public JobRequest[] buildFirstRunJobRequests(Context context) {
      return null;
    }

    @NonNull
    @Override
    public ScheduledRetryJob createJob(Context context) {
      return ComponentRetriever.get(context).scheduledRetryJob();
    }
  }
}
