/*
 * Dagger factory that builds a new AppUpdateMapper on each get() call. It passes each instance
 * through the supplied members injector before returning it, so field injection runs on every new
 * instance.
 */
package com.solnodor.v8sdk.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppUpdateMapper_Factory implements Factory<AppUpdateMapper> {
  private final MembersInjector<AppUpdateMapper> appUpdateMapperMembersInjector;

  public AppUpdateMapper_Factory(
      MembersInjector<AppUpdateMapper> appUpdateMapperMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored without
    // complaint.
    assert appUpdateMapperMembersInjector != null;
    this.appUpdateMapperMembersInjector = appUpdateMapperMembersInjector;
  }

  @Override
  public AppUpdateMapper get() {
    return MembersInjectors.injectMembers(
        appUpdateMapperMembersInjector, new AppUpdateMapper());
  }

  public static Factory<AppUpdateMapper> create(
      MembersInjector<AppUpdateMapper> appUpdateMapperMembersInjector) {
    return new AppUpdateMapper_Factory(appUpdateMapperMembersInjector);
  }
}
