/*
 * Dagger MembersInjector for the force-refresh receiver. It holds one Provider per injected field,
 * and in injectMembers it takes a value from each one and assigns it to the receiver's
 * package-visible fields. The static inject methods each set one field, for callers that inject
 * fields separately.
 */
package com.evdaro.w.v8.v8sdk;

import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseV8ForceRefreshReceiver_MembersInjector
    implements MembersInjector<BaseV8ForceRefreshReceiver> {
  private final Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public BaseV8ForceRefreshReceiver_MembersInjector(
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider,
      Provider<Logger> loggerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert feedUpdateRequestDispatcherProvider != null;
    this.feedUpdateRequestDispatcherProvider = feedUpdateRequestDispatcherProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseV8ForceRefreshReceiver> create(
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider,
      Provider<Logger> loggerProvider) {
    return new BaseV8ForceRefreshReceiver_MembersInjector(
        feedUpdateRequestDispatcherProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BaseV8ForceRefreshReceiver instance) {
    // A null target is rejected up front, so the failure names its cause instead of surfacing as a
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedUpdateRequestDispatcher = feedUpdateRequestDispatcherProvider.get();
    instance.logger = loggerProvider.get();
  }

  public static void injectFeedUpdateRequestDispatcher(
      BaseV8ForceRefreshReceiver instance,
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider) {
    instance.feedUpdateRequestDispatcher = feedUpdateRequestDispatcherProvider.get();
  }

  public static void injectLogger(
      BaseV8ForceRefreshReceiver instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
