/*
 * Dagger factory that builds a new ImageGetterImpl on each get(), taking the Picasso instance from
 * the provider at that moment rather than when the factory is created.
 */
package com.solnodor.v8sdk.common.images;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageGetterImpl_Factory implements Factory<ImageGetterImpl> {
  private final Provider<Picasso> picassoProvider;

  public ImageGetterImpl_Factory(Provider<Picasso> picassoProvider) {  
    // Runs only when JVM assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageGetterImpl get() {  
    return new ImageGetterImpl(picassoProvider.get());
  }

  public static Factory<ImageGetterImpl> create(Provider<Picasso> picassoProvider) {  
    return new ImageGetterImpl_Factory(picassoProvider);
  }
}
