package com.evdaro.w.v8.model;

import android.content.Context;

import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BundledItemsRepository that holds one Provider for each constructor argument;
 * every get() asks both providers for a value and builds a new repository from them.
 */
public final class BundledItemsRepository_Factory implements Factory<BundledItemsRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;

  public BundledItemsRepository_Factory(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BundledItemsRepository get() {
    return new BundledItemsRepository(contextProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as calling the constructor, but returns the result as a Factory so callers can
   * hold it through that interface.
   */
  public static Factory<BundledItemsRepository> create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new BundledItemsRepository_Factory(contextProvider, loggerProvider);
  }
}
