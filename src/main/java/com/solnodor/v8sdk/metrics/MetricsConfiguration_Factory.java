/*
 * Supplies MetricsConfiguration instances to Dagger. Each get() asks the three providers for a
 * Context, a V8Configuration and a V8Core and passes them to the constructor in that order, so
 * every call returns a new object. No members injector is involved. create is the static way to
 * build the factory.
 */
package com.solnodor.v8sdk.metrics;

import android.content.Context;

import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsConfiguration_Factory implements Factory<MetricsConfiguration> {
  private final Provider<Context> contextProvider;
  private final Provider<V8Configuration> v8ConfigurationProvider;
  private final Provider<V8Core> v8CoreProvider;

  public MetricsConfiguration_Factory(
      Provider<Context> contextProvider,
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<V8Core> v8CoreProvider) {
    // These checks run only with assertions enabled; without them a null provider is stored and
    // fails at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert v8ConfigurationProvider != null;
    this.v8ConfigurationProvider = v8ConfigurationProvider;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
  }

  @Override
  public MetricsConfiguration get() {
    return new MetricsConfiguration(
        contextProvider.get(), v8ConfigurationProvider.get(), v8CoreProvider.get());
  }

  public static Factory<MetricsConfiguration> create(
      Provider<Context> contextProvider,
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<V8Core> v8CoreProvider) {
    return new MetricsConfiguration_Factory(
        contextProvider, v8ConfigurationProvider, v8CoreProvider);
  }
}
