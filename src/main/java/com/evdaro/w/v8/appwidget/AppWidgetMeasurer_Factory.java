/*
 * Dagger factory that builds a new AppWidgetMeasurer on each get() call. It takes an
 * AppWidgetManager and a Logger from the two providers given at construction, and create() is a
 * static shorthand for the constructor.
 */
package com.evdaro.w.v8.appwidget;

import android.appwidget.AppWidgetManager;

import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWidgetMeasurer_Factory implements Factory<AppWidgetMeasurer> {
  private final Provider<AppWidgetManager> appWidgetManagerProvider;
  private final Provider<Logger> loggerProvider;

  public AppWidgetMeasurer_Factory(Provider<AppWidgetManager> appWidgetManagerProvider, Provider<Logger> loggerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, inside get().
    assert appWidgetManagerProvider != null;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppWidgetMeasurer get() {  
    // Both providers are asked again on every call, so each measurer gets whatever objects they
    // hand out at that moment.
    return new AppWidgetMeasurer(appWidgetManagerProvider.get(), loggerProvider.get());
  }

  public static Factory<AppWidgetMeasurer> create(Provider<AppWidgetManager> appWidgetManagerProvider, Provider<Logger> loggerProvider) {  
    return new AppWidgetMeasurer_Factory(appWidgetManagerProvider, loggerProvider);
  }
}
