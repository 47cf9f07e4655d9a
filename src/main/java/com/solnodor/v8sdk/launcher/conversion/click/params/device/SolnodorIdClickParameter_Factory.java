/*
 * Builds SolnodorIdClickParameter objects from a DeviceInfo provider and a members injector. get()
 * fetches a DeviceInfo, constructs the parameter, then hands it to MembersInjectors.injectMembers,
 * and the value that call returns is what the caller receives. The public constructor and the
 * static create() method are interchangeable ways to obtain the factory.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import com.solnodor.v8sdk.common.info.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces a new SolnodorIdClickParameter on each get(). Nothing is cached between calls.
 */
public final class SolnodorIdClickParameter_Factory
    implements Factory<SolnodorIdClickParameter> {
  private final MembersInjector<SolnodorIdClickParameter> solnodorIdClickParameterMembersInjector;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public SolnodorIdClickParameter_Factory(
      MembersInjector<SolnodorIdClickParameter> solnodorIdClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Only checked when assertions are enabled; with assertions off, a null argument is stored and
    // fails only once get() uses it.
    assert solnodorIdClickParameterMembersInjector != null;
    this.solnodorIdClickParameterMembersInjector = solnodorIdClickParameterMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SolnodorIdClickParameter get() {
    // The value is read in the parameter's constructor, so if DeviceInfo reports a different
    // Solnodor ID between calls, successive instances carry different values.
    return MembersInjectors.injectMembers(
        solnodorIdClickParameterMembersInjector,
        new SolnodorIdClickParameter(deviceInfoProvider.get()));
  }

  public static Factory<SolnodorIdClickParameter> create(
      MembersInjector<SolnodorIdClickParameter> solnodorIdClickParameterMembersInjector,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new SolnodorIdClickParameter_Factory(
        solnodorIdClickParameterMembersInjector, deviceInfoProvider);
  }
}
