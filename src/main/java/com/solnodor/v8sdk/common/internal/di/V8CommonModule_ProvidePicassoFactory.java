/*
 * Dagger factory that calls V8CommonModule.providePicasso with the provider's current Context on
 * each get().
 */
package com.solnodor.v8sdk.common.internal.di;

import android.content.Context;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CommonModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final V8CommonModule module;

  private final Provider<Context> contextProvider;

  public V8CommonModule_ProvidePicassoFactory(
      V8CommonModule module, Provider<Context> contextProvider) {
    // These asserts take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    // A null Picasso from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePicasso(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(V8CommonModule module, Provider<Context> contextProvider) {
    return new V8CommonModule_ProvidePicassoFactory(module, contextProvider);
  }
}
