/*
 * Hands out the AppWidgetIdProvider that V8AppModule's no-argument provideAppWidgetIdProvider
 * returns, and calls the module again on each get().
 */
package com.evdaro.w.v8.internal.di;

import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8AppModule_ProvideAppWidgetIdProviderFactory implements Factory<AppWidgetIdProvider> {
  private final V8AppModule module;

  public V8AppModule_ProvideAppWidgetIdProviderFactory(V8AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppWidgetIdProvider get() {
    // A null from the module becomes a NullPointerException carrying the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideAppWidgetIdProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppWidgetIdProvider> create(V8AppModule module) {
    return new V8AppModule_ProvideAppWidgetIdProviderFactory(module);
  }
}
