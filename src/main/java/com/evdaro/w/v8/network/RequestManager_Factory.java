package com.evdaro.w.v8.network;

import android.content.Context;

import com.solnodor.v8sdk.common.images.ImageGetter;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RequestManager that holds providers for the context, logger and image getter.
 * Each get() builds a new RequestManager, which repeats the constructor's cache setup and
 * disk-cache initialization.
 */
public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<ImageGetter> imageGetterProvider;

  public RequestManager_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageGetter> imageGetterProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert imageGetterProvider != null;
    this.imageGetterProvider = imageGetterProvider;
  }

  @Override
  public RequestManager get() {
    // The argument order follows the constructor: context, logger, image getter.
    return new RequestManager(
        contextProvider.get(), loggerProvider.get(), imageGetterProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as a Factory.
   */
  public static Factory<RequestManager> create(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageGetter> imageGetterProvider) {
    return new RequestManager_Factory(contextProvider, loggerProvider, imageGetterProvider);
  }
}
