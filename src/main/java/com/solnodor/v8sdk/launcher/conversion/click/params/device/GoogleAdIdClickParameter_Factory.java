/*
 * Creates GoogleAdIdClickParameter instances. get() fetches a DeviceInfo from its provider, builds
 * the parameter, then runs the members injector on it and returns the object that injectMembers
 * gives back. The static create() method only wraps the constructor.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoogleAdIdClickParameter_Factory
    implements Factory<GoogleAdIdClickParameter> {
  private final MembersInjector<GoogleAdIdClickParameter> googleAdIdClickParameterMembersInjector;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public GoogleAdIdClickParameter_Factory(
      MembersInjector<GoogleAdIdClickParameter> googleAdIdClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Enforced only when assertions are enabled; otherwise null values pass through to the fields.
    assert googleAdIdClickParameterMembersInjector != null;
    this.googleAdIdClickParameterMembersInjector = googleAdIdClickParameterMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public GoogleAdIdClickParameter get() {
    // A fresh object is made on each call, so the ad ID is read again every time rather than
    // reused.
    return MembersInjectors.injectMembers(
        googleAdIdClickParameterMembersInjector,
        new GoogleAdIdClickParameter(deviceInfoProvider.get()));
  }

  public static Factory<GoogleAdIdClickParameter> create(
      MembersInjector<GoogleAdIdClickParameter> googleAdIdClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new GoogleAdIdClickParameter_Factory(
        googleAdIdClickParameterMembersInjector, deviceInfoProvider);
  }
}
