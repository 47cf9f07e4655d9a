/*
 * Dagger factory that builds a new DeviceInfoCollector on every get call, using a context provider
 * and a ZoneToken provider.
 */
package com.solnodor.v8sdk.util;

import android.content.Context;

import com.solnodor.v8sdk.common.identifier.ZoneToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoCollector_Factory implements Factory<DeviceInfoCollector> {
  private final Provider<Context> contextProvider;

  private final Provider<ZoneToken> zoneTokenProvider;

  public DeviceInfoCollector_Factory(
      Provider<Context> contextProvider, Provider<ZoneToken> zoneTokenProvider) {
    // These asserts only check for null when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert zoneTokenProvider != null;
    this.zoneTokenProvider = zoneTokenProvider;
  }

  @Override
  public DeviceInfoCollector get() {
    // The DeviceInfoCollector constructor calls collect, so each get also reads device and app
    // values at that moment.
    return new DeviceInfoCollector(contextProvider.get(), zoneTokenProvider.get());
  }

  public static Factory<DeviceInfoCollector> create(
      Provider<Context> contextProvider, Provider<ZoneToken> zoneTokenProvider) {
    return new DeviceInfoCollector_Factory(contextProvider, zoneTokenProvider);
  }
}
