package com.solnodor.v8sdk.usage.report.job;

import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.usage.data.network.RequestManager;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator;

import java.util.Map;

/**
 * Generates a usage report and sends it. What a failure leads to is the subclass's choice.
 */
public abstract class BaseReportJob extends Job {

    private final UsageReportGenerator usageReportGenerator;
    protected final V8SdkLogger logger;
    private final RequestManager requestManager;

    BaseReportJob(UsageReportGenerator usageReportGenerator, V8SdkLogger logger, RequestManager requestManager) {
        this.usageReportGenerator = usageReportGenerator;
        this.logger = logger;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    protected Result onRunJob(Params params) {
        Map<String, Object> report = usageReportGenerator.generate();
        try {
            if (requestManager.sendReport(report)) {
                usageReportGenerator.onReportSent(report);
                return Result.SUCCESS;
            }
            logger.w(getTag(), "The usage report was refused");
        } catch (Exception e) {
            logger.e(getTag(), "The usage report was not sent", e);
        }
        return handleFailure(params.getFailureCount() + 1);
    }

    protected abstract Job.Result handleFailure(int totalFailures);

    protected abstract String getTag();
}
