/*
 * A report job whose failure handling asks the job library to reschedule it until a failure count
 * is reached. The nested Info class registers the job under TAG and gets each instance from the
 * dependency component.
 */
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

public class RetryReportJob extends BaseReportJob {

  public static final String TAG = "RetryReportJob";

  static final int MAX_FAILURES = 4;

  @Inject
  RetryReportJob(UsageReportGenerator usageReportGenerator,
      V8SdkLogger logger, RequestManager requestManager) {
    super(usageReportGenerator, logger, requestManager);
  }

  @Override
  protected Job.Result handleFailure(int totalFailures) {
    // MAX_FAILURES is 4, so totals 1 to 3 return RESCHEDULE and a total of 4 or more returns
    // FAILURE.
    return totalFailures >= MAX_FAILURES ? Job.Result.FAILURE : Job.Result.RESCHEDULE;
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  public static final class Info extends JobInfo<RetryReportJob> {

    @Override
    @NonNull
    public String getTag() {
      return TAG;
    }

    /**
     * Returning null means this class queues nothing for the job at first run, so it runs only
     * after a request carrying its tag has been scheduled somewhere.
     */
    @Nullable
    @Override
    public JobRequest[] buildFirstRunJobRequests(Context context) {
      // This job has no first run requests
      return null;
    }

    @Override
    @NonNull
    public RetryReportJob createJob(Context context) {
      // The component that ComponentRetriever returns for the context supplies the instance, so
      // the job's dependencies are injected rather than built here.
      return ComponentRetriever.get(context).retryReportJob();
    }
  }
}
