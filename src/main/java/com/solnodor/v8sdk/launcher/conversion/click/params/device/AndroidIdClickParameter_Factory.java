/*
 * Creates AndroidIdClickParameter instances. Each get() takes a DeviceInfo from its provider,
 * calls the constructor, then passes the new object through the members injector, and the caller
 * receives what injectMembers returns. create() is a static wrapper around the constructor.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AndroidIdClickParameter_Factory implements Factory<AndroidIdClickParameter> {
  private final MembersInjector<AndroidIdClickParameter> androidIdClickParameterMembersInjector;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AndroidIdClickParameter_Factory(
      MembersInjector<AndroidIdClickParameter> androidIdClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // without any check.
    assert androidIdClickParameterMembersInjector != null;
    this.androidIdClickParameterMembersInjector = androidIdClickParameterMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AndroidIdClickParameter get() {
    // A new instance is built on every call, so each call reads the Android ID again from whatever
    // DeviceInfo the provider supplies.
    return MembersInjectors.injectMembers(
        androidIdClickParameterMembersInjector,
        new AndroidIdClickParameter(deviceInfoProvider.get()));
  }

  public static Factory<AndroidIdClickParameter> create(
      MembersInjector<AndroidIdClickParameter> androidIdClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AndroidIdClickParameter_Factory(
        androidIdClickParameterMembersInjector, deviceInfoProvider);
  }
}
