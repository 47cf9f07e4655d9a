/*
 * Creates CarrierNameClickParameter instances. get() asks the DeviceInfo provider for a
 * DeviceInfo, constructs the parameter with it, then hands the object to
 * MembersInjectors.injectMembers, whose result is returned. create() and the public constructor
 * are two equivalent ways to obtain the factory.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarrierNameClickParameter_Factory implements Factory<CarrierNameClickParameter> {
  private final MembersInjector<CarrierNameClickParameter> carrierNameClickParameterMembersInjector;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public CarrierNameClickParameter_Factory(
      MembersInjector<CarrierNameClickParameter> carrierNameClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Null checks happen only when assertions are enabled at run time; with assertions off, a null
    // provider fails only once get() calls it.
    assert carrierNameClickParameterMembersInjector != null;
    this.carrierNameClickParameterMembersInjector = carrierNameClickParameterMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public CarrierNameClickParameter get() {
    // Nothing is cached, so a carrier name that changes between calls shows up in the next
    // instance.
    return MembersInjectors.injectMembers(
        carrierNameClickParameterMembersInjector,
        new CarrierNameClickParameter(deviceInfoProvider.get()));
  }

  public static Factory<CarrierNameClickParameter> create(
      MembersInjector<CarrierNameClickParameter> carrierNameClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new CarrierNameClickParameter_Factory(
        carrierNameClickParameterMembersInjector, deviceInfoProvider);
  }
}
