/*
 * Dagger factory for SprintFrameworkPrefs. Each get call builds a new instance from the current
 * Context provider value and runs the members injector on it before returning it.
 */
package com.solnodor.v8sdk.common.carrier;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SprintFrameworkPrefs_Factory implements Factory<SprintFrameworkPrefs> {
  private final MembersInjector<SprintFrameworkPrefs> sprintFrameworkPrefsMembersInjector;
  private final Provider<Context> contextProvider;

  public SprintFrameworkPrefs_Factory(
      MembersInjector<SprintFrameworkPrefs> sprintFrameworkPrefsMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled; with assertions off, a null injector
    // or provider surfaces on the first get.
    assert sprintFrameworkPrefsMembersInjector != null;
    this.sprintFrameworkPrefsMembersInjector = sprintFrameworkPrefsMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SprintFrameworkPrefs get() {
    return MembersInjectors.injectMembers(
        sprintFrameworkPrefsMembersInjector, new SprintFrameworkPrefs(contextProvider.get()));
  }

  /**
   * Static form of the constructor, with the same checks.
   */
  public static Factory<SprintFrameworkPrefs> create(
      MembersInjector<SprintFrameworkPrefs> sprintFrameworkPrefsMembersInjector,
      Provider<Context> contextProvider) {
    return new SprintFrameworkPrefs_Factory(sprintFrameworkPrefsMembersInjector, contextProvider);
  }
}
