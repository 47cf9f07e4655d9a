/*
 * Builds a new ReporterProxy on every get() from the logger and reporter-array providers, so each
 * proxy holds whatever array that provider returns at that moment. create is the static form of
 * the constructor.
 */
package com.solnodor.v8sdk.metrics.reporters;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReporterProxy_Factory implements Factory<ReporterProxy> {
  private final Provider<V8SdkLogger> logProvider;

  private final Provider<MetricReporter[]> metricReportersProvider;

  public ReporterProxy_Factory(
      Provider<V8SdkLogger> logProvider, Provider<MetricReporter[]> metricReportersProvider) {
    // These asserts take effect only when JVM assertions are enabled.
    assert logProvider != null;
    this.logProvider = logProvider;
    assert metricReportersProvider != null;
    this.metricReportersProvider = metricReportersProvider;
  }

  @Override
  public ReporterProxy get() {
    return new ReporterProxy(logProvider.get(), metricReportersProvider.get());
  }

  public static Factory<ReporterProxy> create(
      Provider<V8SdkLogger> logProvider, Provider<MetricReporter[]> metricReportersProvider) {
    return new ReporterProxy_Factory(logProvider, metricReportersProvider);
  }
}
