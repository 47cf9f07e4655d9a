/*
 * Supplies the app's Logger by passing a FabricInitializer to V8AppModule.provideLogger. The
 * FabricInitializer is pulled from its provider on each get(), and nothing is cached here.
 */
package com.evdaro.w.v8.internal.di;

import com.evdaro.w.v8.util.Logger;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final V8AppModule module;

  private final Provider<FabricInitializer> fabricInitializerProvider;

  public V8AppModule_ProvideLoggerFactory(V8AppModule module, Provider<FabricInitializer> fabricInitializerProvider) {
    assert module != null;
    this.module = module;
    assert fabricInitializerProvider != null;
    this.fabricInitializerProvider = fabricInitializerProvider;
  }

  @Override
  public Logger get() {
    // The FabricInitializer is obtained before the Logger is built, and a null Logger from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLogger(fabricInitializerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logger> create(V8AppModule module, Provider<FabricInitializer> fabricInitializerProvider) {
    return new V8AppModule_ProvideLoggerFactory(module, fabricInitializerProvider);
  }
}
