/*
 * Creates NaiClickParameter instances. get() obtains a DeviceInfo, constructs the parameter with
 * it, and passes the new object through the members injector before returning it. create()
 * forwards both arguments to the constructor.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NaiClickParameter_Factory implements Factory<NaiClickParameter> {
  private final MembersInjector<NaiClickParameter> naiClickParameterMembersInjector;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public NaiClickParameter_Factory(
      MembersInjector<NaiClickParameter> naiClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These null checks run only with assertions enabled.
    assert naiClickParameterMembersInjector != null;
    this.naiClickParameterMembersInjector = naiClickParameterMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public NaiClickParameter get() {
    // Builds a new instance on every call, so each call reads DeviceInfo.getNaiEncrypted() again.
    return MembersInjectors.injectMembers(
        naiClickParameterMembersInjector, new NaiClickParameter(deviceInfoProvider.get()));
  }

  public static Factory<NaiClickParameter> create(
      MembersInjector<NaiClickParameter> naiClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new NaiClickParameter_Factory(naiClickParameterMembersInjector, deviceInfoProvider);
  }
}
