/*
 * Dagger factory producing ImpIdGenerator instances: each get() builds a generator around whatever
 * WidgetPreferences the provider supplies at that moment.
 */
package com.evdaro.w.v8.metrics;

import com.evdaro.w.v8.preference.WidgetPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpIdGenerator_Factory implements Factory<ImpIdGenerator> {
  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public ImpIdGenerator_Factory(Provider<WidgetPreferences> widgetPreferencesProvider) {
    // This check is enforced only when assertions are on.
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public ImpIdGenerator get() {
    // No instance is kept here, so every call constructs a new ImpIdGenerator.
    return new ImpIdGenerator(widgetPreferencesProvider.get());
  }

  public static Factory<ImpIdGenerator> create(
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new ImpIdGenerator_Factory(widgetPreferencesProvider);
  }
}
