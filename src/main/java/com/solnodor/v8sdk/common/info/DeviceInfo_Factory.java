/*
 * Dagger factory for DeviceInfo that stores one Provider per constructor dependency. On each get()
 * it asks every provider for a value and passes them all to a new DeviceInfo. Because the
 * providers are read inside get(), a provider that returns new objects gives each DeviceInfo fresh
 * dependencies. The static create method only wraps the providers in a new factory.
 */
package com.solnodor.v8sdk.common.info;

import android.content.Context;

import com.solnodor.v8sdk.common.carrier.NaiReader;
import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.hash.PSMSaltHash;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.util.Base64Encoder;
import com.solnodor.v8sdk.common.util.RsaTransformer1;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<SprintFramework> sprintFrameworkProvider;

  private final Provider<ZoneToken> zoneTokenProvider;

  private final Provider<NaiReader> naiReaderProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<RsaTransformer1> rsaTransformer1Provider;

  private final Provider<PSMSaltHash> psmSaltHashProvider;

  public DeviceInfo_Factory(
      Provider<Context> contextProvider,
      Provider<SprintFramework> sprintFrameworkProvider,
      Provider<ZoneToken> zoneTokenProvider,
      Provider<NaiReader> naiReaderProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<RsaTransformer1> rsaTransformer1Provider,
      Provider<PSMSaltHash> psmSaltHashProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sprintFrameworkProvider != null;
    this.sprintFrameworkProvider = sprintFrameworkProvider;
    assert zoneTokenProvider != null;
    this.zoneTokenProvider = zoneTokenProvider;
    assert naiReaderProvider != null;
    this.naiReaderProvider = naiReaderProvider;
    assert base64EncoderProvider != null;
    this.base64EncoderProvider = base64EncoderProvider;
    assert rsaTransformer1Provider != null;
    this.rsaTransformer1Provider = rsaTransformer1Provider;
    assert psmSaltHashProvider != null;
    this.psmSaltHashProvider = psmSaltHashProvider;
  }

  @Override
  public DeviceInfo get() {  
    // Arguments follow the DeviceInfo constructor order, where sprintFramework comes before
    // zoneToken, rather than the order DeviceInfo declares its fields. Swapping them would not
    // compile, since the types differ.
    return new DeviceInfo(
        contextProvider.get(),
        sprintFrameworkProvider.get(),
        zoneTokenProvider.get(),
        naiReaderProvider.get(),
        base64EncoderProvider.get(),
        rsaTransformer1Provider.get(),
        psmSaltHashProvider.get());
  }

  /**
   * Builds a new factory on each call, with arguments in the same order as the constructor above.
   */
  public static Factory<DeviceInfo> create(
      Provider<Context> contextProvider,
      Provider<SprintFramework> sprintFrameworkProvider,
      Provider<ZoneToken> zoneTokenProvider,
      Provider<NaiReader> naiReaderProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<RsaTransformer1> rsaTransformer1Provider,
      Provider<PSMSaltHash> psmSaltHashProvider) {  
    return new DeviceInfo_Factory(
        contextProvider,
        sprintFrameworkProvider,
        zoneTokenProvider,
        naiReaderProvider,
        base64EncoderProvider,
        rsaTransformer1Provider,
        psmSaltHashProvider);
  }
}
