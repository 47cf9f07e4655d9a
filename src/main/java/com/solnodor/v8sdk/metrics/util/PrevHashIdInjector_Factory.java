/*
 * Dagger factory producing a fresh PrevHashIdInjector on each get call, taking the DeviceInfo from
 * the provider at call time; create is the static entry point that wraps a provider.
 */
package com.solnodor.v8sdk.metrics.util;

import com.solnodor.v8sdk.common.info.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrevHashIdInjector_Factory implements Factory<PrevHashIdInjector> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  public PrevHashIdInjector_Factory(Provider<DeviceInfo> deviceInfoProvider) {
    // Only enforced when assertions are enabled.
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public PrevHashIdInjector get() {
    return new PrevHashIdInjector(deviceInfoProvider.get());
  }

  public static Factory<PrevHashIdInjector> create(Provider<DeviceInfo> deviceInfoProvider) {
    return new PrevHashIdInjector_Factory(deviceInfoProvider);
  }
}
