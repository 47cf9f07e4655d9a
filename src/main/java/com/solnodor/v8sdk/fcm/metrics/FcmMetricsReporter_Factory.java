/*
 * Supplies FcmMetricsReporter to Dagger. Each get() builds a new reporter from the V8Metrics
 * provider's current value, and create wraps the given provider.
 */
package com.solnodor.v8sdk.fcm.metrics;

import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmMetricsReporter_Factory implements Factory<FcmMetricsReporter> {
  private final Provider<V8Metrics> v8MetricsProvider;

  public FcmMetricsReporter_Factory(Provider<V8Metrics> v8MetricsProvider) {
    // This check runs only when Java assertions are enabled.
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
  }

  @Override
  public FcmMetricsReporter get() {
    return new FcmMetricsReporter(v8MetricsProvider.get());
  }

  public static Factory<FcmMetricsReporter> create(Provider<V8Metrics> v8MetricsProvider) {
    return new FcmMetricsReporter_Factory(v8MetricsProvider);
  }
}
