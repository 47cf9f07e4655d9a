/*
 * Builds FailedUpdateHandler instances for Dagger from four providers, one for each constructor
 * argument. The constructor and the static create method take the same providers in the same
 * order, and get() asks every provider again on each call.
 */
package com.solnodor.v8sdk.update.failure;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.report.UpdateMetricsReporter;
import com.solnodor.v8sdk.update.util.AppUpdateValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailedUpdateHandler_Factory implements Factory<FailedUpdateHandler> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<UpdateMetricsReporter> metricsReporterProvider;

  private final Provider<AppUpdateValidator> appUpdateValidatorProvider;

  private final Provider<UpdateRetryScheduler> schedulerProvider;

  public FailedUpdateHandler_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<UpdateMetricsReporter> metricsReporterProvider,
      Provider<AppUpdateValidator> appUpdateValidatorProvider,
      Provider<UpdateRetryScheduler> schedulerProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when get() dereferences it.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert appUpdateValidatorProvider != null;
    this.appUpdateValidatorProvider = appUpdateValidatorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FailedUpdateHandler get() {
    // Every call builds a new handler. Whether handlers share their dependencies depends on how
    // each provider is scoped.
    return new FailedUpdateHandler(
        loggerProvider.get(),
        metricsReporterProvider.get(),
        appUpdateValidatorProvider.get(),
        schedulerProvider.get());
  }

  public static Factory<FailedUpdateHandler> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<UpdateMetricsReporter> metricsReporterProvider,
      Provider<AppUpdateValidator> appUpdateValidatorProvider,
      Provider<UpdateRetryScheduler> schedulerProvider) {
    return new FailedUpdateHandler_Factory(
        loggerProvider, metricsReporterProvider, appUpdateValidatorProvider, schedulerProvider);
  }
}
