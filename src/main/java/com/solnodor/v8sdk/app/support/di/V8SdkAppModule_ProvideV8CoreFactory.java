/*
 * Produces a V8Core on each get call by passing the current Context to the module's provideV8Core,
 * and it rejects a null result.
 */
package com.solnodor.v8sdk.app.support.di;

import android.content.Context;

import com.solnodor.v8sdk.core.V8Core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8SdkAppModule_ProvideV8CoreFactory implements Factory<V8Core> {
  private final V8SdkAppModule module;

  private final Provider<Context> contextProvider;

  public V8SdkAppModule_ProvideV8CoreFactory(
      V8SdkAppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public V8Core get() {
    // checkNotNull throws a NullPointerException carrying this message if provideV8Core returns
    // null, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideV8Core(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<V8Core> create(V8SdkAppModule module, Provider<Context> contextProvider) {
    return new V8SdkAppModule_ProvideV8CoreFactory(module, contextProvider);
  }
}
