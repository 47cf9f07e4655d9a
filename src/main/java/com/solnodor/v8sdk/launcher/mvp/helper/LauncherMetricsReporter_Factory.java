package com.solnodor.v8sdk.launcher.mvp.helper;

import com.solnodor.v8sdk.launcher.conversion.click.params.device.DeviceClickParams;
import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LauncherMetricsReporter on each get from a V8Metrics and a
 * DeviceClickParams taken from their providers. Nothing is cached, so the reporter's dependencies
 * are whatever the providers return at that call.
 */
public final class LauncherMetricsReporter_Factory implements Factory<LauncherMetricsReporter> {
  private final Provider<V8Metrics> v8MetricsProvider;
  private final Provider<DeviceClickParams> deviceClickParamsProvider;

  public LauncherMetricsReporter_Factory(Provider<V8Metrics> v8MetricsProvider, Provider<DeviceClickParams> deviceClickParamsProvider) {  
    // These asserts apply only when assertions are enabled; without them a null provider fails
    // only when get is called.
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
    assert deviceClickParamsProvider != null;
    this.deviceClickParamsProvider = deviceClickParamsProvider;
  }

  @Override
  public LauncherMetricsReporter get() {  
    // The providers are resolved in constructor order: metrics first, then device click
    // parameters.
    return new LauncherMetricsReporter(v8MetricsProvider.get(), deviceClickParamsProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<LauncherMetricsReporter> create(Provider<V8Metrics> v8MetricsProvider, Provider<DeviceClickParams> deviceClickParamsProvider) {  
    return new LauncherMetricsReporter_Factory(v8MetricsProvider, deviceClickParamsProvider);
  }
}
