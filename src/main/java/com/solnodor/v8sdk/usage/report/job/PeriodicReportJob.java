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
 * The report sent on the feed's check-in interval. After each run the schedule follows the
 * interval of the newest feed; a failed report is handed to a RetryReportJob.
 */
public class PeriodicReportJob extends BaseReportJob {

  public static final String TAG = "PeriodicReportJob";

  private final ReportScheduler reportScheduler;

  @Inject
  PeriodicReportJob(UsageReportGenerator usageReportGenerator, V8SdkLogger logger,
      RequestManager requestManager, ReportScheduler reportScheduler) {
    super(usageReportGenerator, logger, requestManager);
    this.reportScheduler = reportScheduler;
  }

  @NonNull
  @Override
  protected Result onRunJob(Params params) {
    Result result = super.onRunJob(params);
    reportScheduler.schedulePeriodicReport();
    return result;
  }

  @Override
  protected Job.Result handleFailure(int totalFailures) {
    reportScheduler.scheduleRetryReport();
    return Job.Result.FAILURE;
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  public static final class Info extends JobInfo<PeriodicReportJob> {

    @Override
    @NonNull
    public String getTag() {
      return TAG;
    }

    @Nullable
    @Override
    public JobRequest[] buildFirstRunJobRequests(Context context) {
      // V8AppUsage.initialize schedules it on the feed's interval.
      return null;
    }

    @Override
    @NonNull
    public PeriodicReportJob createJob(Context context) {
      return ComponentRetriever.get(context).periodicReportJob();
    }
  }
}
