/*
 * Builds RequestManager instances for Dagger from four providers. The constructor stores the
 * providers. get asks each provider for a value and calls the RequestManager constructor, so every
 * get returns a new RequestManager with its own Ion instance; the factory keeps no instance
 * between calls. create is a static shortcut for the constructor.
 */
package com.solnodor.v8sdk.fcm.data.network;

import android.content.Context;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.FcmConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<ZoneToken> zoneTokenProvider;

  private final Provider<FcmConfiguration> fcmConfigurationProvider;

  public RequestManager_Factory(
      Provider<Context> contextProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<ZoneToken> zoneTokenProvider,
      Provider<FcmConfiguration> fcmConfigurationProvider) {
    // These checks run only when the runtime has assertions enabled; otherwise a null provider is
    // stored as is and the first get throws NullPointerException.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert zoneTokenProvider != null;
    this.zoneTokenProvider = zoneTokenProvider;
    assert fcmConfigurationProvider != null;
    this.fcmConfigurationProvider = fcmConfigurationProvider;
  }

  @Override
  public RequestManager get() {
    // The argument order must match the RequestManager constructor: context, logger, zone token,
    // configuration.
    return new RequestManager(contextProvider.get(), loggerProvider.get(), zoneTokenProvider.get(), fcmConfigurationProvider.get());
  }

  public static Factory<RequestManager> create(
      Provider<Context> contextProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<ZoneToken> zoneTokenProvider,
      Provider<FcmConfiguration> fcmConfigurationProvider) {
    return new RequestManager_Factory(contextProvider, loggerProvider, zoneTokenProvider, fcmConfigurationProvider);
  }
}
