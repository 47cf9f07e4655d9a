/*
 * Dagger factory that builds a new FirstRunChecker on each get() call, taking WidgetPreferences
 * from its provider at that moment rather than at construction.
 */
package com.evdaro.w.v8.metrics;

import com.evdaro.w.v8.preference.WidgetPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstRunChecker_Factory implements Factory<FirstRunChecker> {
  private final Provider<WidgetPreferences> preferencesProvider;

  public FirstRunChecker_Factory(Provider<WidgetPreferences> preferencesProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider surfaces as
    // an exception in get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstRunChecker get() {
    return new FirstRunChecker(preferencesProvider.get());
  }

  public static Factory<FirstRunChecker> create(Provider<WidgetPreferences> preferencesProvider) {
    return new FirstRunChecker_Factory(preferencesProvider);
  }
}
