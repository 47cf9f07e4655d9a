/*
 * Dagger factory that builds a new DebugInitializer on each get(), asking both providers for their
 * current values at that moment.
 */
package com.solnodor.v8sdk.app.support.initializer;

import android.content.Context;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugInitializer_Factory implements Factory<DebugInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public DebugInitializer_Factory(
      Provider<Context> contextProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // only later, when get() calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert debugPreferencesProvider != null;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public DebugInitializer get() {
    return new DebugInitializer(contextProvider.get(), debugPreferencesProvider.get());
  }

  /**
   * Wraps the two providers without building anything. Nothing is built until get() is called.
   */
  public static Factory<DebugInitializer> create(
      Provider<Context> contextProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new DebugInitializer_Factory(contextProvider, debugPreferencesProvider);
  }
}
