/*
 * Supplies FcmSupportMetricsReporter objects for Dagger. Each call to get() builds a new reporter
 * around whatever the V8Metrics provider returns at that moment.
 */
package com.solnodor.v8sdk.fcm.support;

import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmSupportMetricsReporter_Factory implements Factory<FcmSupportMetricsReporter> {
  private final Provider<V8Metrics> v8MetricsProvider;

  public FcmSupportMetricsReporter_Factory(
      Provider<V8Metrics> v8MetricsProvider) {
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct reporters.
   */
  @Override
  public FcmSupportMetricsReporter get() {
    return new FcmSupportMetricsReporter(v8MetricsProvider.get());
  }

  public static Factory<FcmSupportMetricsReporter> create(
      Provider<V8Metrics> v8MetricsProvider) {
    return new FcmSupportMetricsReporter_Factory(v8MetricsProvider);
  }
}
