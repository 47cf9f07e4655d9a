/*
 * Produces a fresh ZoneIdProvider on each get, pulling a CarrierSpecificZoneIdProvider from the
 * supplied provider every time, so sharing depends on how that provider was bound.
 */
package com.evdaro.w.v8.internal.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneIdProvider_Factory implements Factory<ZoneIdProvider> {
  private final Provider<CarrierSpecificZoneIdProvider> carrierSpecificZoneIdProvider;

  public ZoneIdProvider_Factory(
      Provider<CarrierSpecificZoneIdProvider> carrierSpecificZoneIdProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // later, in get.
    assert carrierSpecificZoneIdProvider != null;
    this.carrierSpecificZoneIdProvider = carrierSpecificZoneIdProvider;
  }

  @Override
  public ZoneIdProvider get() {
    return new ZoneIdProvider(carrierSpecificZoneIdProvider.get());
  }

  public static Factory<ZoneIdProvider> create(
      Provider<CarrierSpecificZoneIdProvider> carrierSpecificZoneIdProvider) {
    return new ZoneIdProvider_Factory(carrierSpecificZoneIdProvider);
  }
}
