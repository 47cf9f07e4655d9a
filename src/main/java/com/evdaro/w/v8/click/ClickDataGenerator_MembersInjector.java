/*
 * Dagger members injector for ClickDataGenerator that sets the inherited core and
 * widgetPreferences fields from its two providers. It matches the base class injector but has no
 * static per-field helpers. Each injectMembers call asks the providers for fresh values.
 */
package com.evdaro.w.v8.click;

import com.solnodor.v8sdk.core.V8Core;
import com.evdaro.w.v8.preference.WidgetPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClickDataGenerator_MembersInjector implements MembersInjector<ClickDataGenerator> {
  private final Provider<V8Core> coreProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public ClickDataGenerator_MembersInjector(Provider<V8Core> coreProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {  
    // These asserts apply only when assertions are enabled.
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  public static MembersInjector<ClickDataGenerator> create(Provider<V8Core> coreProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {  
    return new ClickDataGenerator_MembersInjector(coreProvider, widgetPreferencesProvider);
  }

  @Override
  public void injectMembers(ClickDataGenerator instance) {  
    // A null instance is rejected with an explicit NullPointerException before either provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.core = coreProvider.get();
    instance.widgetPreferences = widgetPreferencesProvider.get();
  }
}
