package com.solnodor.v8sdk.usage.report.job;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.usage.data.network.RequestManager;
import com.solnodor.v8sdk.usage.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator;

import javax.inject.Inject;

/**
 * A report asked for on demand. It is not retried: whoever asked can ask again.
 */
public class ForcedReportJob extends BaseReportJob {

  public static final String TAG = "ForcedReportJob";

  @Inject
  ForcedReportJob(UsageReportGenerator usageReportGenerator, V8SdkLogger logger, RequestManager requestManager) {
    super(usageReportGenerator, logger, requestManager);
  }

  @Override
  protected Job.Result handleFailure(int totalFailures) {
    return Job.Result.FAILURE;
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  public static final class Info extends JobInfo<ForcedReportJob> {

    @Override
    @NonNull
    public String getTag() {
      return TAG;
    }

    @Nullable
    @Override
    public JobRequest[] buildFirstRunJobRequests(Context context) {
      return null;
    }

    @Override
    @NonNull
    public ForcedReportJob createJob(Context context) {
      return ComponentRetriever.get(context).forcedReportJob();
    }
  }
}
