/*
 * Supplies the AppWidgetManager from V8AppModule.provideAppWidgetManager, asking the module again
 * on every get() because nothing is stored here.
 */
package com.evdaro.w.v8.internal.di;

import android.appwidget.AppWidgetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8AppModule_ProvideAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final V8AppModule module;

  public V8AppModule_ProvideAppWidgetManagerFactory(V8AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppWidgetManager get() {
    // A null from the module throws NullPointerException here, so callers of get() never receive
    // null.
    return Preconditions.checkNotNull(
        module.provideAppWidgetManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppWidgetManager> create(V8AppModule module) {
    return new V8AppModule_ProvideAppWidgetManagerFactory(module);
  }
}
