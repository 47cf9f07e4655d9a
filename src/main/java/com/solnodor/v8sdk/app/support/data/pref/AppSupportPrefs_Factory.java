/*
 * Builds a new AppSupportPrefs on each get call from the current Context provider value. It then
 * passes the object through the members injector so any injected fields or methods are filled
 * before it is returned. The factory keeps no state beyond its two constructor arguments.
 */
package com.solnodor.v8sdk.app.support.data.pref;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppSupportPrefs_Factory implements Factory<AppSupportPrefs> {
  private final MembersInjector<AppSupportPrefs> appSupportPrefsMembersInjector;

  private final Provider<Context> contextProvider;

  public AppSupportPrefs_Factory(
      MembersInjector<AppSupportPrefs> appSupportPrefsMembersInjector,
      Provider<Context> contextProvider) {
    // These assert checks only run when assertions are enabled; otherwise a null argument is
    // stored without a check.
    assert appSupportPrefsMembersInjector != null;
    this.appSupportPrefsMembersInjector = appSupportPrefsMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSupportPrefs get() {
    return MembersInjectors.injectMembers(
        appSupportPrefsMembersInjector, new AppSupportPrefs(contextProvider.get()));
  }

  public static Factory<AppSupportPrefs> create(
      MembersInjector<AppSupportPrefs> appSupportPrefsMembersInjector,
      Provider<Context> contextProvider) {
    return new AppSupportPrefs_Factory(appSupportPrefsMembersInjector, contextProvider);
  }
}
