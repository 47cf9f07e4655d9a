/*
 * Dagger factory that builds a new SprintFramework on each get call from the SprintFrameworkPrefs
 * provider; unlike the prefs factory, it has no members-injection step.
 */
package com.solnodor.v8sdk.common.carrier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SprintFramework_Factory implements Factory<SprintFramework> {
  private final Provider<SprintFrameworkPrefs> sprintFrameworkPrefsProvider;

  public SprintFramework_Factory(Provider<SprintFrameworkPrefs> sprintFrameworkPrefsProvider) {
    // Only checked when assertions are on; otherwise a null provider fails in get.
    assert sprintFrameworkPrefsProvider != null;
    this.sprintFrameworkPrefsProvider = sprintFrameworkPrefsProvider;
  }

  @Override
  public SprintFramework get() {
    return new SprintFramework(sprintFrameworkPrefsProvider.get());
  }

  public static Factory<SprintFramework> create(
      Provider<SprintFrameworkPrefs> sprintFrameworkPrefsProvider) {
    return new SprintFramework_Factory(sprintFrameworkPrefsProvider);
  }
}
