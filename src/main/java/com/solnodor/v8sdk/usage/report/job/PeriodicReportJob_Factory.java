package com.solnodor.v8sdk.usage.report.job;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.usage.data.network.RequestManager;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeriodicReportJob_Factory implements Factory<PeriodicReportJob> {
  private final MembersInjector<PeriodicReportJob> periodicReportJobMembersInjector;

  private final Provider<UsageReportGenerator> usageReportGeneratorProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ReportScheduler> reportSchedulerProvider;

  public PeriodicReportJob_Factory(
      MembersInjector<PeriodicReportJob> periodicReportJobMembersInjector,
      Provider<UsageReportGenerator> usageReportGeneratorProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ReportScheduler> reportSchedulerProvider) {
    assert periodicReportJobMembersInjector != null;
    this.periodicReportJobMembersInjector = periodicReportJobMembersInjector;
    assert usageReportGeneratorProvider != null;
    this.usageReportGeneratorProvider = usageReportGeneratorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert reportSchedulerProvider != null;
    this.reportSchedulerProvider = reportSchedulerProvider;
  }

  @Override
  public PeriodicReportJob get() {
    return MembersInjectors.injectMembers(
        periodicReportJobMembersInjector, new PeriodicReportJob(usageReportGeneratorProvider.get(), loggerProvider.get(), requestManagerProvider.get(), reportSchedulerProvider.get()));
  }

  public static Factory<PeriodicReportJob> create(
      MembersInjector<PeriodicReportJob> periodicReportJobMembersInjector,
      Provider<UsageReportGenerator> usageReportGeneratorProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ReportScheduler> reportSchedulerProvider) {
    return new PeriodicReportJob_Factory(periodicReportJobMembersInjector, usageReportGeneratorProvider, loggerProvider, requestManagerProvider, reportSchedulerProvider);
  }
}
