/*
 * Dagger factory that builds a new CarrierSpecificZoneIdProvider on every get call, fetching a
 * NaiReader from its provider each time; the constructor's assert checks the provider only when
 * assertions are enabled.
 */
package com.evdaro.w.v8.internal.configuration;

import com.solnodor.v8sdk.common.carrier.NaiReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarrierSpecificZoneIdProvider_Factory implements Factory<CarrierSpecificZoneIdProvider> {
  private final Provider<NaiReader> naiReaderProvider;

  public CarrierSpecificZoneIdProvider_Factory(Provider<NaiReader> naiReaderProvider) {
    assert naiReaderProvider != null;
    this.naiReaderProvider = naiReaderProvider;
  }

  @Override
  public CarrierSpecificZoneIdProvider get() {
    return new CarrierSpecificZoneIdProvider(naiReaderProvider.get());
  }

  public static Factory<CarrierSpecificZoneIdProvider> create(
      Provider<NaiReader> naiReaderProvider) {
    return new CarrierSpecificZoneIdProvider_Factory(naiReaderProvider);
  }
}
