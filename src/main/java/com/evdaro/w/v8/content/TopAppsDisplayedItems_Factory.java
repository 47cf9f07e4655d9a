/*
 * Supplies TopAppsDisplayedItems instances for injection from one FeaturedItemsPreferences
 * provider, reading the provider on every get() call.
 */
package com.evdaro.w.v8.content;

import com.evdaro.w.v8.preference.FeaturedItemsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopAppsDisplayedItems_Factory implements Factory<TopAppsDisplayedItems> {
  private final Provider<FeaturedItemsPreferences> featuredItemsPreferencesProvider;

  public TopAppsDisplayedItems_Factory(Provider<FeaturedItemsPreferences> featuredItemsPreferencesProvider) {
    // Checked only when assertions are enabled.
    assert featuredItemsPreferencesProvider != null;
    this.featuredItemsPreferencesProvider = featuredItemsPreferencesProvider;
  }

  @Override
  public TopAppsDisplayedItems get() {
    // Builds a new wrapper on each call, around whatever preferences object the provider returns.
    return new TopAppsDisplayedItems(featuredItemsPreferencesProvider.get());
  }

  public static Factory<TopAppsDisplayedItems> create(Provider<FeaturedItemsPreferences> featuredItemsPreferencesProvider) {  
      return new TopAppsDisplayedItems_Factory(featuredItemsPreferencesProvider);
  }
}
