/*
 * Yields the EnvironmentOptions.Environment that V8AppModule derives from a V8Core. Each get()
 * fetches that V8Core from its provider and passes it to provideEnvironment.
 */
package com.evdaro.w.v8.internal.di;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.core.V8Core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideEnvironmentFactory implements Factory<EnvironmentOptions.Environment> {
  private final V8AppModule module;

  private final Provider<V8Core> v8CoreProvider;

  public V8AppModule_ProvideEnvironmentFactory(V8AppModule module, Provider<V8Core> v8CoreProvider) {
    assert module != null;
    this.module = module;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
  }

  @Override
  public EnvironmentOptions.Environment get() {
    // The V8Core is requested before the module runs, so a provider failure surfaces here before
    // provideEnvironment is called; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEnvironment(v8CoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvironmentOptions.Environment> create(V8AppModule module, Provider<V8Core> v8CoreProvider) {
    return new V8AppModule_ProvideEnvironmentFactory(module, v8CoreProvider);
  }
}
