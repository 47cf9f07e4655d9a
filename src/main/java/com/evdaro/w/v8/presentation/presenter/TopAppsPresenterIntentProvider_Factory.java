/*
 * Supplies TopAppsPresenterIntentProvider instances by asking the given provider for a Context
 * each time get() runs, so each call builds a new object around whatever Context that provider
 * returns.
 */
package com.evdaro.w.v8.presentation.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopAppsPresenterIntentProvider_Factory
    implements Factory<TopAppsPresenterIntentProvider> {
  private final Provider<Context> contextProvider;

  public TopAppsPresenterIntentProvider_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopAppsPresenterIntentProvider get() {
    // A new instance is built on every call; nothing is cached in this factory.
    return new TopAppsPresenterIntentProvider(contextProvider.get());
  }

  public static Factory<TopAppsPresenterIntentProvider> create(Provider<Context> contextProvider) {
    return new TopAppsPresenterIntentProvider_Factory(contextProvider);
  }
}
