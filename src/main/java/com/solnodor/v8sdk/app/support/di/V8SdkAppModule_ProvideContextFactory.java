/*
 * Returns the Context held by V8SdkAppModule, calling provideContext with no arguments on each
 * get().
 */
package com.solnodor.v8sdk.app.support.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8SdkAppModule_ProvideContextFactory implements Factory<Context> {
  private final V8SdkAppModule module;

  public V8SdkAppModule_ProvideContextFactory(V8SdkAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module becomes a NullPointerException, so a Context from get() is never
    // null.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(V8SdkAppModule module) {
    return new V8SdkAppModule_ProvideContextFactory(module);
  }
}
