/*
 * Asks V8AppModule for the AlarmManager on each get, using a Context from its provider. A null
 * system-service result throws a NullPointerException through Preconditions.checkNotNull instead
 * of reaching PersistentAlarmScheduler.
 */
package com.evdaro.w.v8.internal.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final V8AppModule module;
  private final Provider<Context> contextProvider;

  public V8AppModule_ProvideAlarmManagerFactory(V8AppModule module,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return Preconditions.checkNotNull(
        module.provideAlarmManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmManager> create(V8AppModule module,
      Provider<Context> contextProvider) {
    return new V8AppModule_ProvideAlarmManagerFactory(module, contextProvider);
  }
}
