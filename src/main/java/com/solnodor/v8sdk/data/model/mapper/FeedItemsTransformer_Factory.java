/*
 * Dagger factory that builds a new FeedItemsTransformer on each get(). It takes the install
 * checker from the provider at that moment rather than at construction, so the provider decides
 * whether checkers are shared.
 */
package com.solnodor.v8sdk.data.model.mapper;

import com.solnodor.v8sdk.common.util.InstallChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemsTransformer_Factory implements Factory<FeedItemsTransformer> {
  private final Provider<InstallChecker> installCheckerProvider;

  public FeedItemsTransformer_Factory(Provider<InstallChecker> installCheckerProvider) {
    // Enforced only when assertions are enabled.
    assert installCheckerProvider != null;
    this.installCheckerProvider = installCheckerProvider;
  }

  @Override
  public FeedItemsTransformer get() {
    return new FeedItemsTransformer(installCheckerProvider.get());
  }

  public static Factory<FeedItemsTransformer> create(Provider<InstallChecker> installCheckerProvider) {
    return new FeedItemsTransformer_Factory(installCheckerProvider);
  }
}
