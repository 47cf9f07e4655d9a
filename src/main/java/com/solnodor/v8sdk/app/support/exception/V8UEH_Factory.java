/*
 * Dagger factory for V8UEH: get() constructs the handler from the device info, logger and context
 * providers, then runs the members injector on it. Each call yields a new handler that init() has
 * not yet installed. create() is a static shortcut to the constructor.
 */
package com.solnodor.v8sdk.app.support.exception;

import android.content.Context;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class V8UEH_Factory implements Factory<V8UEH> {
  private final MembersInjector<V8UEH> v8UEHMembersInjector;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  public V8UEH_Factory(
      MembersInjector<V8UEH> v8UEHMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider) {  
    // Asserts take effect only when assertions are enabled, so a null provider otherwise fails
    // later inside get().
    assert v8UEHMembersInjector != null;
    this.v8UEHMembersInjector = v8UEHMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public V8UEH get() {  
    // injectMembers sets the fields on the constructed instance and returns it; because it runs
    // after the constructor, the injected deviceInfo and logger replace the constructor's values.
    return MembersInjectors.injectMembers(
        v8UEHMembersInjector,
        new V8UEH(deviceInfoProvider.get(), loggerProvider.get(), contextProvider.get()));
  }

  public static Factory<V8UEH> create(
      MembersInjector<V8UEH> v8UEHMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider) {  
    return new V8UEH_Factory(
        v8UEHMembersInjector, deviceInfoProvider, loggerProvider, contextProvider);
  }
}
