/*
 * Builds ReportScheduler objects for Dagger. It pulls a logger, a JobManagerHelper and a V8Core
 * from three providers each time get is called.
 */
package com.solnodor.v8sdk.usage.report.job;

import com.solnodor.v8sdk.common.jobs.evernote.JobManagerHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportScheduler_Factory implements Factory<ReportScheduler> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<JobManagerHelper> jobManagerHelperProvider;

  private final Provider<V8Core> v8CoreProvider;

  public ReportScheduler_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<JobManagerHelper> jobManagerHelperProvider,
      Provider<V8Core> v8CoreProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled
    // at runtime.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert jobManagerHelperProvider != null;
    this.jobManagerHelperProvider = jobManagerHelperProvider;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
  }

  @Override
  public ReportScheduler get() {
    // Every call asks each provider again and builds a new ReportScheduler, so whether the
    // dependencies are shared is up to the providers.
    return new ReportScheduler(
        loggerProvider.get(), jobManagerHelperProvider.get(), v8CoreProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the factory as a Factory<ReportScheduler>.
   */
  public static Factory<ReportScheduler> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<JobManagerHelper> jobManagerHelperProvider,
      Provider<V8Core> v8CoreProvider) {
    return new ReportScheduler_Factory(loggerProvider, jobManagerHelperProvider, v8CoreProvider);
  }
}
