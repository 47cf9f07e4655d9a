package com.solnodor.v8sdk.usage;

import android.content.Context;

import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator;
import com.solnodor.v8sdk.usage.report.job.ForcedReportJob;
import com.solnodor.v8sdk.usage.report.job.PeriodicReportJob;
import com.solnodor.v8sdk.usage.report.job.ReportScheduler;
import com.solnodor.v8sdk.usage.report.job.RetryReportJob;

import javax.inject.Inject;

/**
 * App-usage reports: periodic on the feed's check-in interval, forced on demand, and retried after
 * a failure. Uninstalls are kept for the next report.
 */
public class V8AppUsage {

    private static final String TAG = "V8AppUsage";

    private final V8SdkLogger logger;
    private final Context context;
    private final V8SdkJobManager jobManager;
    private final ReportScheduler reportScheduler;

    @Inject
    public V8AppUsage(V8SdkLogger logger, Context context, V8SdkJobManager jobManager, ReportScheduler reportScheduler) {
        this.logger = logger;
        this.context = context;
        this.jobManager = jobManager;
        this.reportScheduler = reportScheduler;
    }

    public void initialize() {
        jobManager.register(new PeriodicReportJob.Info(), new ForcedReportJob.Info(), new RetryReportJob.Info());
        reportScheduler.schedulePeriodicReport();
    }

    public void forceReport() {
        logger.v(TAG, "Forcing a usage report");
        reportScheduler.scheduleForcedReport();
    }

    public void onAppUninstalled(String packageName) {
        logger.v(TAG, "Uninstalled: " + packageName);
        UsageReportGenerator.addUninstall(context, packageName);
    }
}
