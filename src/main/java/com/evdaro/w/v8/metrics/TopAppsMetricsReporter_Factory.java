/*
 * Dagger factory for TopAppsMetricsReporter: each get() takes one value from each of its three
 * providers and constructs a fresh reporter.
 */
package com.evdaro.w.v8.metrics;

import com.solnodor.v8sdk.metrics.V8Metrics;
import com.evdaro.w.v8.content.TopAppsDisplayedItems;
import com.evdaro.w.v8.preference.WidgetPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopAppsMetricsReporter_Factory implements Factory<TopAppsMetricsReporter> {
  private final Provider<V8Metrics> v8MetricsProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider;

  public TopAppsMetricsReporter_Factory(
      Provider<V8Metrics> v8MetricsProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {
    // These checks run only with assertions enabled, so otherwise a null provider goes unnoticed
    // until get().
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    assert topAppsDisplayedItemsProvider != null;
    this.topAppsDisplayedItemsProvider = topAppsDisplayedItemsProvider;
  }

  @Override
  public TopAppsMetricsReporter get() {
    // Arguments follow the reporter constructor's order (metrics, preferences, displayed items),
    // which differs from the assignment order inside that constructor.
    return new TopAppsMetricsReporter(
        v8MetricsProvider.get(),
        widgetPreferencesProvider.get(),
        topAppsDisplayedItemsProvider.get());
  }

  /**
   * This static entry point takes the same three providers and does nothing beyond calling the
   * constructor.
   */
  public static Factory<TopAppsMetricsReporter> create(
      Provider<V8Metrics> v8MetricsProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {
    return new TopAppsMetricsReporter_Factory(
        v8MetricsProvider,
        widgetPreferencesProvider,
        topAppsDisplayedItemsProvider);
  }
}
