/*
 * Dagger factory that builds a GooglePlayRedirectFollower from a Context provider and a
 * UserAgentReader provider.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.redirect;

import android.content.Context;

import com.solnodor.v8sdk.launcher.util.UserAgentReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayRedirectFollower_Factory implements Factory<GooglePlayRedirectFollower> {
  private final Provider<Context> contextProvider;
  private final Provider<UserAgentReader> userAgentReaderProvider;

  public GooglePlayRedirectFollower_Factory(
      Provider<Context> contextProvider,
      Provider<UserAgentReader> userAgentReaderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userAgentReaderProvider != null;
    this.userAgentReaderProvider = userAgentReaderProvider;
  }

  @Override
  public GooglePlayRedirectFollower get() {
    // Each call queries both providers and builds a new follower with its own Ion instance.
    return new GooglePlayRedirectFollower(contextProvider.get(), userAgentReaderProvider.get());
  }

  public static Factory<GooglePlayRedirectFollower> create(
      Provider<Context> contextProvider,
      Provider<UserAgentReader> userAgentReaderProvider) {
    return new GooglePlayRedirectFollower_Factory(contextProvider, userAgentReaderProvider);
  }
}
