/*
 * Dagger factory that builds a FeedUpdateMetricsReporter around a V8Metrics pulled from its
 * provider.
 */
package com.solnodor.v8sdk.core.support.feed;

import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedUpdateMetricsReporter_Factory implements Factory<FeedUpdateMetricsReporter> {
  private final Provider<V8Metrics> v8MetricsProvider;

  public FeedUpdateMetricsReporter_Factory(Provider<V8Metrics> v8MetricsProvider) {
    // This check only takes effect when assertions are enabled.
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
  }

  @Override
  public FeedUpdateMetricsReporter get() {
    // Each call constructs a new reporter and resolves V8Metrics again through the provider.
    return new FeedUpdateMetricsReporter(v8MetricsProvider.get());
  }

  public static Factory<FeedUpdateMetricsReporter> create(Provider<V8Metrics> v8MetricsProvider) {
    return new FeedUpdateMetricsReporter_Factory(v8MetricsProvider);
  }
}
