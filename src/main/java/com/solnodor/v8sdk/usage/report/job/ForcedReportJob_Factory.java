package com.solnodor.v8sdk.usage.report.job;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.usage.data.network.RequestManager;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForcedReportJob_Factory implements Factory<ForcedReportJob> {
  private final MembersInjector<ForcedReportJob> forcedReportJobMembersInjector;

  private final Provider<UsageReportGenerator> usageReportGeneratorProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public ForcedReportJob_Factory(
      MembersInjector<ForcedReportJob> forcedReportJobMembersInjector,
      Provider<UsageReportGenerator> usageReportGeneratorProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider) {
    assert forcedReportJobMembersInjector != null;
    this.forcedReportJobMembersInjector = forcedReportJobMembersInjector;
    assert usageReportGeneratorProvider != null;
    this.usageReportGeneratorProvider = usageReportGeneratorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ForcedReportJob get() {
    return MembersInjectors.injectMembers(
        forcedReportJobMembersInjector, new ForcedReportJob(usageReportGeneratorProvider.get(), loggerProvider.get(), requestManagerProvider.get()));
  }

  public static Factory<ForcedReportJob> create(
      MembersInjector<ForcedReportJob> forcedReportJobMembersInjector,
      Provider<UsageReportGenerator> usageReportGeneratorProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new ForcedReportJob_Factory(forcedReportJobMembersInjector, usageReportGeneratorProvider, loggerProvider, requestManagerProvider);
  }
}
