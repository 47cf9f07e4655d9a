/*
 * Creates a new UpdateMetricsReporter on each get(), taking a V8Metrics value from the stored
 * provider every time.
 */
package com.solnodor.v8sdk.update.report;

import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMetricsReporter_Factory implements Factory<UpdateMetricsReporter> {
  private final Provider<V8Metrics> v8MetricsProvider;

  public UpdateMetricsReporter_Factory(Provider<V8Metrics> v8MetricsProvider) {
    // Runs only with assertions enabled; a null provider would otherwise fail on the first get().
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
  }

  @Override
  public UpdateMetricsReporter get() {
    return new UpdateMetricsReporter(v8MetricsProvider.get());
  }

  public static Factory<UpdateMetricsReporter> create(Provider<V8Metrics> v8MetricsProvider) {
    return new UpdateMetricsReporter_Factory(v8MetricsProvider);
  }
}
