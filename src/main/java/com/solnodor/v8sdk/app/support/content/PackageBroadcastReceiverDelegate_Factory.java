/*
 * Builds a new PackageBroadcastReceiverDelegate on each get() from four providers: logger,
 * IntentVerifier, AppEventHandler and AppSupportMetricsReporter. Because the AppEventHandler comes
 * from a provider, each delegate gets whichever handler that provider returns at that moment. The
 * constructor only stores the providers, so no dependency is resolved before get().
 */
package com.solnodor.v8sdk.app.support.content;

import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;
import com.solnodor.v8sdk.common.util.IntentVerifier;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageBroadcastReceiverDelegate_Factory implements Factory<PackageBroadcastReceiverDelegate> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<IntentVerifier> intentVerifierProvider;

  private final Provider<AppEventHandler> appEventHandlerProvider;

  private final Provider<AppSupportMetricsReporter> metricsReporterProvider;

  public PackageBroadcastReceiverDelegate_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<IntentVerifier> intentVerifierProvider,
      Provider<AppEventHandler> appEventHandlerProvider,
      Provider<AppSupportMetricsReporter> metricsReporterProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise get() fails later
    // when it reads them.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert intentVerifierProvider != null;
    this.intentVerifierProvider = intentVerifierProvider;
    assert appEventHandlerProvider != null;
    this.appEventHandlerProvider = appEventHandlerProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public PackageBroadcastReceiverDelegate get() {
    // Argument order must match the delegate's constructor: logger, verifier, handler, reporter.
    return new PackageBroadcastReceiverDelegate(loggerProvider.get(), intentVerifierProvider.get(), appEventHandlerProvider.get(), metricsReporterProvider.get());
  }

  /**
   * Same as the constructor, returned as the Factory interface.
   */
  public static Factory<PackageBroadcastReceiverDelegate> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<IntentVerifier> intentVerifierProvider,
      Provider<AppEventHandler> appEventHandlerProvider,
      Provider<AppSupportMetricsReporter> metricsReporterProvider) {
    return new PackageBroadcastReceiverDelegate_Factory(loggerProvider, intentVerifierProvider, appEventHandlerProvider, metricsReporterProvider);
  }
}
