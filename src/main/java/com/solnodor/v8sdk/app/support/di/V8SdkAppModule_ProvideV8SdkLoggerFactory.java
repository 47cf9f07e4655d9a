/*
 * Produces the logger by handing the module's provideV8SdkLogger a FabricInitializer taken from
 * its provider, and it rejects a null result.
 */
package com.solnodor.v8sdk.app.support.di;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8SdkAppModule_ProvideV8SdkLoggerFactory implements Factory<V8SdkLogger> {
  private final V8SdkAppModule module;

  private final Provider<FabricInitializer> fabricInitializerProvider;

  public V8SdkAppModule_ProvideV8SdkLoggerFactory(
      V8SdkAppModule module, Provider<FabricInitializer> fabricInitializerProvider) {
    assert module != null;
    this.module = module;
    assert fabricInitializerProvider != null;
    this.fabricInitializerProvider = fabricInitializerProvider;
  }

  @Override
  public V8SdkLogger get() {
    // A FabricInitializer is fetched on every call, even when the module is set for the plain
    // logger, because the module, not this factory, makes that choice. A null logger triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideV8SdkLogger(fabricInitializerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<V8SdkLogger> create(
      V8SdkAppModule module, Provider<FabricInitializer> fabricInitializerProvider) {
    return new V8SdkAppModule_ProvideV8SdkLoggerFactory(module, fabricInitializerProvider);
  }
}
