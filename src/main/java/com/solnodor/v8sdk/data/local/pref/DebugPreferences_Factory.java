/*
 * Dagger factory that builds a new DebugPreferences on each get() call from the Context its
 * provider supplies, then runs the members injector on the new instance. The static create() is
 * the entry point; the constructor asserts both dependencies are non-null, and those checks only
 * run when Java assertions are enabled.
 */
package com.solnodor.v8sdk.data.local.pref;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  private final MembersInjector<DebugPreferences> debugPreferencesMembersInjector;
  private final Provider<Context> contextProvider;

  public DebugPreferences_Factory(
      MembersInjector<DebugPreferences> debugPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    assert debugPreferencesMembersInjector != null;
    this.debugPreferencesMembersInjector = debugPreferencesMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferences get() {
    // Construction comes first so member injection sees a fully built object, and the injected
    // instance is the one returned.
    return MembersInjectors.injectMembers(
        debugPreferencesMembersInjector, new DebugPreferences(contextProvider.get()));
  }

  public static Factory<DebugPreferences> create(
      MembersInjector<DebugPreferences> debugPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    return new DebugPreferences_Factory(debugPreferencesMembersInjector, contextProvider);
  }
}
