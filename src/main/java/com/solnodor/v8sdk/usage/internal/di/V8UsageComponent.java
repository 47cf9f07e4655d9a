package com.solnodor.v8sdk.usage.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.usage.report.job.ForcedReportJob;
import com.solnodor.v8sdk.usage.report.job.PeriodicReportJob;
import com.solnodor.v8sdk.usage.report.job.RetryReportJob;

public interface V8UsageComponent extends LibraryComponent {

    ForcedReportJob forcedReportJob();

    PeriodicReportJob periodicReportJob();

    RetryReportJob retryReportJob();
}
