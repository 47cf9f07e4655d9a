/*
 * Dagger factory that makes a new AppWidgetSizeProvider on each get(), passing it a measurer from
 * the stored provider; create() wraps the constructor.
 */
package com.evdaro.w.v8.appwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWidgetSizeProvider_Factory implements Factory<AppWidgetSizeProvider> {
  private final Provider<AppWidgetMeasurer> appWidgetMeasurerProvider;

  public AppWidgetSizeProvider_Factory(Provider<AppWidgetMeasurer> appWidgetMeasurerProvider) {  
    // This null check runs only when assertions are enabled.
    assert appWidgetMeasurerProvider != null;
    this.appWidgetMeasurerProvider = appWidgetMeasurerProvider;
  }

  @Override
  public AppWidgetSizeProvider get() {  
    return new AppWidgetSizeProvider(appWidgetMeasurerProvider.get());
  }

  public static Factory<AppWidgetSizeProvider> create(Provider<AppWidgetMeasurer> appWidgetMeasurerProvider) {  
    return new AppWidgetSizeProvider_Factory(appWidgetMeasurerProvider);
  }
}
