/*
 * Supplies RemoteViewsSnapshotCreator to Dagger, building a new instance on every get call from
 * the context and AppWidgetMeasurer providers.
 */
package com.evdaro.w.v8.presentation.view;

import android.content.Context;

import com.evdaro.w.v8.appwidget.AppWidgetMeasurer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteViewsSnapshotCreator_Factory implements Factory<RemoteViewsSnapshotCreator> {
  private final Provider<Context> contextProvider;
  private final Provider<AppWidgetMeasurer> appWidgetMeasurerProvider;

  public RemoteViewsSnapshotCreator_Factory(Provider<Context> contextProvider, Provider<AppWidgetMeasurer> appWidgetMeasurerProvider) {
    // Assertions check the providers only when they are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appWidgetMeasurerProvider != null;
    this.appWidgetMeasurerProvider = appWidgetMeasurerProvider;
  }

  @Override
  public RemoteViewsSnapshotCreator get() {
    // Each call asks both providers again, so every new instance holds whatever they return at
    // that moment.
    return new RemoteViewsSnapshotCreator(contextProvider.get(), appWidgetMeasurerProvider.get());
  }

  public static Factory<RemoteViewsSnapshotCreator> create(Provider<Context> contextProvider, Provider<AppWidgetMeasurer> appWidgetMeasurerProvider) {
    return new RemoteViewsSnapshotCreator_Factory(contextProvider, appWidgetMeasurerProvider);
  }
}
