/*
 * Supplies ImageGetter by pulling a Picasso from its provider and passing it to
 * provideImageGetter, which wraps it in a new ImageGetterImpl on each get(). Whether callers share
 * one Picasso depends on the provider passed in.
 */
package com.solnodor.v8sdk.common.internal.di;

import com.solnodor.v8sdk.common.images.ImageGetter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CommonModule_ProvideImageGetterFactory implements Factory<ImageGetter> {
  private final V8CommonModule module;

  private final Provider<Picasso> picassoProvider;

  public V8CommonModule_ProvideImageGetterFactory(
      V8CommonModule module, Provider<Picasso> picassoProvider) {
    assert module != null;
    this.module = module;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageGetter get() {
    // Picasso is resolved when an ImageGetter is requested, not when the factory is built, so the
    // provider is not consulted until the first get().
    return Preconditions.checkNotNull(
        module.provideImageGetter(picassoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageGetter> create(
      V8CommonModule module, Provider<Picasso> picassoProvider) {
    return new V8CommonModule_ProvideImageGetterFactory(module, picassoProvider);
  }
}
