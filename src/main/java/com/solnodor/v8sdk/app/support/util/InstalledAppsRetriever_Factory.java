/*
 * Dagger factory that creates a new InstalledAppsRetriever on each get(), from the Context its
 * provider returns at that time.
 */
package com.solnodor.v8sdk.app.support.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledAppsRetriever_Factory implements Factory<InstalledAppsRetriever> {
  private final Provider<Context> contextProvider;

  public InstalledAppsRetriever_Factory(
      Provider<Context> contextProvider) {
    // This assert is checked only when assertions are enabled. Otherwise a null provider fails on
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstalledAppsRetriever get() {
    return new InstalledAppsRetriever(contextProvider.get());
  }

  public static Factory<InstalledAppsRetriever> create(
      Provider<Context> contextProvider) {
    return new InstalledAppsRetriever_Factory(contextProvider);
  }
}
