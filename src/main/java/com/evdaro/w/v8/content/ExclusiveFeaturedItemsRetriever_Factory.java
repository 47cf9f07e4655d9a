/*
 * Supplies ExclusiveFeaturedItemsRetriever instances for injection, holding one Provider per
 * constructor dependency and reading each one on every get() call.
 */
package com.evdaro.w.v8.content;

import android.content.Context;

import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusiveFeaturedItemsRetriever_Factory implements Factory<ExclusiveFeaturedItemsRetriever> {
  private final Provider<Context> contextProvider;
  private final Provider<DWItemsExclusion> dwItemsExclusionProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider;

  public ExclusiveFeaturedItemsRetriever_Factory(Provider<Context> contextProvider, Provider<DWItemsExclusion> dwItemsExclusionProvider, Provider<Logger> loggerProvider, Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {
    // These checks run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dwItemsExclusionProvider != null;
    this.dwItemsExclusionProvider = dwItemsExclusionProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert topAppsDisplayedItemsProvider != null;
    this.topAppsDisplayedItemsProvider = topAppsDisplayedItemsProvider;
  }

  @Override
  public ExclusiveFeaturedItemsRetriever get() {
    // Each call creates a new retriever. The argument order is context, exclusion, logger,
    // displayed items, matching the retriever's constructor rather than any other ordering.
    return new ExclusiveFeaturedItemsRetriever(contextProvider.get(), dwItemsExclusionProvider.get(), loggerProvider.get(), topAppsDisplayedItemsProvider.get());
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<ExclusiveFeaturedItemsRetriever> create(Provider<Context> contextProvider, Provider<DWItemsExclusion> dwItemsExclusionProvider, Provider<Logger> loggerProvider, Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {  
      return new ExclusiveFeaturedItemsRetriever_Factory(contextProvider, dwItemsExclusionProvider, loggerProvider, topAppsDisplayedItemsProvider);
  }
}
