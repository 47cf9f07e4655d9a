/*
 * Dagger factory for PeriodicPollManager. It keeps the module plus providers for the logger and
 * the FeedUpdatePoller, and on each get() it resolves both and hands them to the module's provider
 * method. No instance is cached, so every call yields a new manager.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.poll.PeriodicPollManager;
import com.solnodor.v8sdk.core.support.poll.feed.FeedUpdatePoller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CoreSupportModule_ProvidePeriodicPollManagerFactory implements Factory<PeriodicPollManager> {
  private final V8CoreSupportModule module;

  private final Provider<V8SdkLogger> v8SdkLoggerProvider;

  private final Provider<FeedUpdatePoller> feedUpdatePollerProvider;

  public V8CoreSupportModule_ProvidePeriodicPollManagerFactory(
      V8CoreSupportModule module,
      Provider<V8SdkLogger> v8SdkLoggerProvider,
      Provider<FeedUpdatePoller> feedUpdatePollerProvider) {
    assert module != null;
    this.module = module;
    assert v8SdkLoggerProvider != null;
    this.v8SdkLoggerProvider = v8SdkLoggerProvider;
    assert feedUpdatePollerProvider != null;
    this.feedUpdatePollerProvider = feedUpdatePollerProvider;
  }

  @Override
  public PeriodicPollManager get() {
    // The logger is resolved before the poller, matching the module method's parameter order; a
    // null manager from the module throws here.
    return Preconditions.checkNotNull(
        module.providePeriodicPollManager(v8SdkLoggerProvider.get(), feedUpdatePollerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeriodicPollManager> create(
      V8CoreSupportModule module,
      Provider<V8SdkLogger> v8SdkLoggerProvider,
      Provider<FeedUpdatePoller> feedUpdatePollerProvider) {
    return new V8CoreSupportModule_ProvidePeriodicPollManagerFactory(module, v8SdkLoggerProvider, feedUpdatePollerProvider);
  }
}
