/*
 * Dagger factory that builds a new AppSupportMetricsReporter on each get(), using whatever
 * V8Metrics the provider returns at that moment.
 */
package com.solnodor.v8sdk.app.support.report;

import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSupportMetricsReporter_Factory implements Factory<AppSupportMetricsReporter> {
  private final Provider<V8Metrics> v8MetricsProvider;

  public AppSupportMetricsReporter_Factory(
      Provider<V8Metrics> v8MetricsProvider) {
    // This assert is checked only when assertions are enabled. Otherwise a null provider surfaces
    // on get().
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
  }

  @Override
  public AppSupportMetricsReporter get() {
    return new AppSupportMetricsReporter(v8MetricsProvider.get());
  }

  public static Factory<AppSupportMetricsReporter> create(
      Provider<V8Metrics> v8MetricsProvider) {
    return new AppSupportMetricsReporter_Factory(v8MetricsProvider);
  }
}
