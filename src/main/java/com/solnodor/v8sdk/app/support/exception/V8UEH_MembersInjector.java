/*
 * Dagger members injector that fills V8UEH's package-visible deviceInfo and logger fields from
 * providers. It sets both fields at once through injectMembers, or one at a time through the
 * static helpers. Each assignment takes a new value from its provider.
 */
package com.solnodor.v8sdk.app.support.exception;

import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V8UEH_MembersInjector implements MembersInjector<V8UEH> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public V8UEH_MembersInjector(
      Provider<DeviceInfo> deviceInfoProvider, Provider<V8SdkLogger> loggerProvider) {  
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<V8UEH> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<V8SdkLogger> loggerProvider) {  
    return new V8UEH_MembersInjector(deviceInfoProvider, loggerProvider);
  }

  @Override
  public void injectMembers(V8UEH instance) {  
    // The explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfo = deviceInfoProvider.get();
    instance.logger = loggerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for a null instance, so a null one fails with
   * a NullPointerException on the field write.
   */
  public static void injectDeviceInfo(V8UEH instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static void injectLogger(V8UEH instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
