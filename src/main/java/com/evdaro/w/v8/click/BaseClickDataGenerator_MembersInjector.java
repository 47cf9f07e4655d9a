/*
 * Dagger members injector that sets the core and widgetPreferences fields of a
 * BaseClickDataGenerator from two providers. injectMembers fills both fields at once and rejects a
 * null instance. The static injectCore and injectWidgetPreferences methods each fill one field. It
 * writes the package-private fields directly, which works because it sits in the same package.
 */
package com.evdaro.w.v8.click;

import com.solnodor.v8sdk.core.V8Core;
import com.evdaro.w.v8.preference.WidgetPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseClickDataGenerator_MembersInjector implements MembersInjector<BaseClickDataGenerator> {
  private final Provider<V8Core> coreProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public BaseClickDataGenerator_MembersInjector(Provider<V8Core> coreProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {  
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  public static MembersInjector<BaseClickDataGenerator> create(Provider<V8Core> coreProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {  
    return new BaseClickDataGenerator_MembersInjector(coreProvider, widgetPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseClickDataGenerator instance) {  
    // A null target fails at once, with a message that names the cause, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.core = coreProvider.get();
    instance.widgetPreferences = widgetPreferencesProvider.get();
  }

  /**
   * These static helpers have no null check, so a null instance throws a plain
   * NullPointerException on the field write.
   */
  public static void injectCore(BaseClickDataGenerator instance, Provider<V8Core> coreProvider) {
    instance.core = coreProvider.get();
  }

  public static void injectWidgetPreferences(BaseClickDataGenerator instance, Provider<WidgetPreferences> widgetPreferencesProvider) {
    instance.widgetPreferences = widgetPreferencesProvider.get();
  }
}
