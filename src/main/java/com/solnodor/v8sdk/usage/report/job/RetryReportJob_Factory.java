/*
 * Dagger factory for RetryReportJob. It constructs the job from three providers, then runs a
 * members injector on the new instance before handing it out. Each get call creates a fresh job.
 */
package com.solnodor.v8sdk.usage.report.job;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.usage.data.network.RequestManager;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RetryReportJob_Factory implements Factory<RetryReportJob> {
  /**
   * Injects fields and methods after construction, which the constructor arguments don't cover.
   */
  private final MembersInjector<RetryReportJob> retryReportJobMembersInjector;

  private final Provider<UsageReportGenerator> usageReportGeneratorProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public RetryReportJob_Factory(
      MembersInjector<RetryReportJob> retryReportJobMembersInjector,
      Provider<UsageReportGenerator> usageReportGeneratorProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider) {
    // The null checks are Java asserts, so they only take effect when assertions are enabled at
    // runtime.
    assert retryReportJobMembersInjector != null;
    this.retryReportJobMembersInjector = retryReportJobMembersInjector;
    assert usageReportGeneratorProvider != null;
    this.usageReportGeneratorProvider = usageReportGeneratorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public RetryReportJob get() {
    // The order matters. The constructor runs first with the provider values. Then injectMembers
    // fills the injected members of that same instance and returns it, so the caller never sees a
    // half-injected job.
    return MembersInjectors.injectMembers(
        retryReportJobMembersInjector,
        new RetryReportJob(
            usageReportGeneratorProvider.get(), loggerProvider.get(), requestManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor. It takes the members injector plus the three constructor
   * providers, in the same order.
   */
  public static Factory<RetryReportJob> create(
      MembersInjector<RetryReportJob> retryReportJobMembersInjector,
      Provider<UsageReportGenerator> usageReportGeneratorProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new RetryReportJob_Factory(
        retryReportJobMembersInjector,
        usageReportGeneratorProvider,
        loggerProvider,
        requestManagerProvider);
  }
}
