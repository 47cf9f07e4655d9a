/*
 * Builds SelfVersionCache instances for Dagger: each get() takes a Context from the provider,
 * constructs a new cache, passes it through the members injector and returns it.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfVersionCache_Factory implements Factory<SelfVersionCache> {
  private final MembersInjector<SelfVersionCache> selfVersionCacheMembersInjector;

  private final Provider<Context> contextProvider;

  public SelfVersionCache_Factory(
      MembersInjector<SelfVersionCache> selfVersionCacheMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks apply only when assertions are enabled; otherwise the providers are stored
    // as given.
    assert selfVersionCacheMembersInjector != null;
    this.selfVersionCacheMembersInjector = selfVersionCacheMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfVersionCache get() {
    // Nothing is cached here, so every get() yields a new SelfVersionCache.
    return MembersInjectors.injectMembers(
        selfVersionCacheMembersInjector, new SelfVersionCache(contextProvider.get()));
  }

  public static Factory<SelfVersionCache> create(
      MembersInjector<SelfVersionCache> selfVersionCacheMembersInjector,
      Provider<Context> contextProvider) {
    return new SelfVersionCache_Factory(selfVersionCacheMembersInjector, contextProvider);
  }
}
