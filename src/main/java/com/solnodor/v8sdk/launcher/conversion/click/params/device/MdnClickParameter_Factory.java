/*
 * Creates MdnClickParameter instances. get() obtains a DeviceInfo, constructs the parameter with
 * it, and passes the new object through the members injector before returning it. create()
 * forwards both arguments to the constructor.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MdnClickParameter_Factory implements Factory<MdnClickParameter> {
  private final MembersInjector<MdnClickParameter> mdnClickParameterMembersInjector;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public MdnClickParameter_Factory(
      MembersInjector<MdnClickParameter> mdnClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These null checks run only with assertions enabled.
    assert mdnClickParameterMembersInjector != null;
    this.mdnClickParameterMembersInjector = mdnClickParameterMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MdnClickParameter get() {
    // Builds a new instance on every call, so each call reads DeviceInfo.getMdnEncrypted() again.
    return MembersInjectors.injectMembers(
        mdnClickParameterMembersInjector, new MdnClickParameter(deviceInfoProvider.get()));
  }

  public static Factory<MdnClickParameter> create(
      MembersInjector<MdnClickParameter> mdnClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new MdnClickParameter_Factory(mdnClickParameterMembersInjector, deviceInfoProvider);
  }
}
