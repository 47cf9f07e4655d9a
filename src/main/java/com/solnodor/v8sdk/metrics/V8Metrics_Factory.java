/*
 * Supplies V8Metrics instances to Dagger from five providers: logger, reporter proxy, job manager,
 * global parameters and event auditor. The providers are captured once, through the constructor or
 * the static create method, and are read again on every get call.
 */
package com.solnodor.v8sdk.metrics;

import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.metrics.auditing.EventAuditor;
import com.solnodor.v8sdk.metrics.reporters.ReporterProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8Metrics_Factory implements Factory<V8Metrics> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<ReporterProxy> reporterProxyProvider;

  private final Provider<V8SdkJobManager> jobManagerProvider;

  private final Provider<GlobalParameters> globalParametersProvider;

  private final Provider<EventAuditor> eventAuditorProvider;

  public V8Metrics_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<ReporterProxy> reporterProxyProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<GlobalParameters> globalParametersProvider,
      Provider<EventAuditor> eventAuditorProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled;
    // otherwise the null is stored and shows up as a NullPointerException on the first get call.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert reporterProxyProvider != null;
    this.reporterProxyProvider = reporterProxyProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert globalParametersProvider != null;
    this.globalParametersProvider = globalParametersProvider;
    assert eventAuditorProvider != null;
    this.eventAuditorProvider = eventAuditorProvider;
  }

  @Override
  public V8Metrics get() {
    // Each call asks every provider again and builds a fresh V8Metrics, so whether dependencies
    // are shared between instances depends on how each provider is scoped; the argument order must
    // match the V8Metrics constructor.
    return new V8Metrics(
        loggerProvider.get(),
        reporterProxyProvider.get(),
        jobManagerProvider.get(),
        globalParametersProvider.get(),
        eventAuditorProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory through its Factory interface.
   */
  public static Factory<V8Metrics> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<ReporterProxy> reporterProxyProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<GlobalParameters> globalParametersProvider,
      Provider<EventAuditor> eventAuditorProvider) {
    return new V8Metrics_Factory(
        loggerProvider,
        reporterProxyProvider,
        jobManagerProvider,
        globalParametersProvider,
        eventAuditorProvider);
  }
}
