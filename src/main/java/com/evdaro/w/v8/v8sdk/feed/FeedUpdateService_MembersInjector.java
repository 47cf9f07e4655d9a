/*
 * Dagger MembersInjector for the feed update service. It keeps one Provider for each of the four
 * injected fields, and in injectMembers it takes a value from every provider and writes it into
 * the service. Each static inject method does the same for one field, for code that sets fields
 * one at a time.
 */
package com.evdaro.w.v8.v8sdk.feed;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.core.support.feed.FeedUpdater;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedUpdateService_MembersInjector implements MembersInjector<FeedUpdateService> {
  private final Provider<FeedUpdater> feedUpdaterProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider;

  private final Provider<WorkEnqueuer> workEnqueuerProvider;

  /**
   * Each assert checks its provider only when Java assertions are enabled; with them off, a null
   * provider is stored and fails later on get().
   */
  public FeedUpdateService_MembersInjector(
      Provider<FeedUpdater> feedUpdaterProvider,
      Provider<Logger> loggerProvider,
      Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    assert feedUpdaterProvider != null;
    this.feedUpdaterProvider = feedUpdaterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert topAppsPresenterDispatcherProvider != null;
    this.topAppsPresenterDispatcherProvider = topAppsPresenterDispatcherProvider;
    assert workEnqueuerProvider != null;
    this.workEnqueuerProvider = workEnqueuerProvider;
  }

  public static MembersInjector<FeedUpdateService> create(
      Provider<FeedUpdater> feedUpdaterProvider,
      Provider<Logger> loggerProvider,
      Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    return new FeedUpdateService_MembersInjector(
        feedUpdaterProvider, loggerProvider, topAppsPresenterDispatcherProvider, workEnqueuerProvider);
  }

  @Override
  public void injectMembers(FeedUpdateService instance) {
    // Null targets are rejected before any provider is queried, so no provider is called for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order, so a provider that throws leaves the later fields
    // unset.
    instance.feedUpdater = feedUpdaterProvider.get();
    instance.logger = loggerProvider.get();
    instance.topAppsPresenterDispatcher = topAppsPresenterDispatcherProvider.get();
    instance.workEnqueuer = workEnqueuerProvider.get();
  }

  /**
   * These static single-field setters take the provider rather than a value and call get() on each
   * use.
   */
  public static void injectFeedUpdater(
      FeedUpdateService instance, Provider<FeedUpdater> feedUpdaterProvider) {
    instance.feedUpdater = feedUpdaterProvider.get();
  }

  public static void injectLogger(FeedUpdateService instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectTopAppsPresenterDispatcher(
      FeedUpdateService instance,
      Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider) {
    instance.topAppsPresenterDispatcher = topAppsPresenterDispatcherProvider.get();
  }

  public static void injectWorkEnqueuer(
      FeedUpdateService instance, Provider<WorkEnqueuer> workEnqueuerProvider) {
    instance.workEnqueuer = workEnqueuerProvider.get();
  }
}
