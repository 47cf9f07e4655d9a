/*
 * Builds the view state store for the dependency graph. get() constructs a new store with a
 * Context taken from the provider, then runs the members injector over that instance before
 * returning it, so every call yields a distinct, fully injected store.
 */
package com.evdaro.w.v8.presentation.view;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopAppsViewStateStore_Factory implements Factory<TopAppsViewStateStore> {
  private final MembersInjector<TopAppsViewStateStore> topAppsViewStateStoreMembersInjector;
  private final Provider<Context> contextProvider;

  public TopAppsViewStateStore_Factory(
      MembersInjector<TopAppsViewStateStore> topAppsViewStateStoreMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks are Java assertions and run only when assertions are enabled; otherwise a
    // null argument is accepted here and fails later inside get().
    assert topAppsViewStateStoreMembersInjector != null;
    this.topAppsViewStateStoreMembersInjector = topAppsViewStateStoreMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopAppsViewStateStore get() {
    return MembersInjectors.injectMembers(
        topAppsViewStateStoreMembersInjector, new TopAppsViewStateStore(contextProvider.get()));
  }

  /**
   * Each call returns a new factory that wraps the two given dependencies.
   */
  public static Factory<TopAppsViewStateStore> create(
      MembersInjector<TopAppsViewStateStore> topAppsViewStateStoreMembersInjector,
      Provider<Context> contextProvider) {
    return new TopAppsViewStateStore_Factory(topAppsViewStateStoreMembersInjector, contextProvider);
  }
}
