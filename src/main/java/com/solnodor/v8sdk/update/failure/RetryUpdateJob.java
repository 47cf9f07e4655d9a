/*
 * Runs a scheduled retry of an app update. It reads the update JSON that UpdateRetryScheduler
 * stored in the job extras, parses it into an AppUpdate and hands it to V8SelfUpdater. The nested
 * Info class supplies the job's tag and builds job instances from the dependency component.
 */
package com.solnodor.v8sdk.update.failure;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.V8SelfUpdater;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import javax.inject.Inject;

public class RetryUpdateJob extends Job {

  static final String TAG = "RetryUpdateJob";

  private final V8SelfUpdater selfUpdater;
  private final V8SdkLogger logger;
  private final GsonHelper gsonHelper;

  @Inject
  public RetryUpdateJob(V8SelfUpdater selfUpdater, V8SdkLogger logger, GsonHelper gsonHelper) {
    this.selfUpdater = selfUpdater;
    this.logger = logger;
    this.gsonHelper = gsonHelper;
  }

  @Override
  @NonNull
  protected Result onRunJob(Params params) {
    ComponentRetriever
        .get(getContext())
        .inject(this);

    // This key must match the one UpdateRetryScheduler.schedule writes. A missing or empty value
    // ends the run with FAILURE.
    String appUpdateJson = params.getExtras().getString("com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON", null);
    if (TextUtils.isEmpty(appUpdateJson)) {
      logger.e(TAG, "AppUpdate Json body is null. Aborting.");
      return Result.FAILURE;
    }

    logger.v(TAG, appUpdateJson);
    AppUpdate appUpdate = null;

    // A parse exception is logged and swallowed, which leaves appUpdate null, so the check below
    // returns FAILURE.
    try {
      appUpdate = gsonHelper.readJson(appUpdateJson, AppUpdate.class);
    } catch (Exception e) {
      logger.e(TAG, e);
    }

    if (appUpdate == null) {
      logger.e(TAG, "No app update available. Aborting.");
      return Result.FAILURE;
    }

    logger.d(TAG, "Attempting to retry update. APK URL: " + appUpdate.url);
    // SUCCESS only means the update was handed to V8SelfUpdater, because the result of update() is
    // not checked here.
    selfUpdater.update(appUpdate);

    return Result.SUCCESS;
  }

  public static final class Info extends JobInfo<RetryUpdateJob> {
    @Override
    @NonNull
    public String getTag() {
      return TAG;
    }

    @NonNull
    @Override
    public RetryUpdateJob createJob(Context context) {
      return ComponentRetriever
          .get(context)
          .retryUpdateJob();
    }

    @Nullable
    @Override
    public JobRequest[] buildFirstRunJobRequests(Context context) {
      return null;
    }
  }
}
