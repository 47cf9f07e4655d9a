/*
 * Dagger Factory that builds a new PostBackRequestor on every get(), pulling the logger and
 * service from their providers at that moment rather than at construction. The static create
 * method only wraps the constructor.
 */
package com.solnodor.v8sdk.launcher.request.post;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostBackRequestor_Factory implements Factory<PostBackRequestor> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<PostBackService> postBackServiceProvider;

  public PostBackRequestor_Factory(
      Provider<V8SdkLogger> loggerProvider, Provider<PostBackService> postBackServiceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException in get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert postBackServiceProvider != null;
    this.postBackServiceProvider = postBackServiceProvider;
  }

  @Override
  public PostBackRequestor get() {
    return new PostBackRequestor(loggerProvider.get(), postBackServiceProvider.get());
  }

  public static Factory<PostBackRequestor> create(
      Provider<V8SdkLogger> loggerProvider, Provider<PostBackService> postBackServiceProvider) {
    return new PostBackRequestor_Factory(loggerProvider, postBackServiceProvider);
  }
}
