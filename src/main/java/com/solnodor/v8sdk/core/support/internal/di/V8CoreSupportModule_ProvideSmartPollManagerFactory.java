/*
 * Dagger factory for SmartPollManager. It holds the module and four providers, resolves all four
 * on each get() and passes them to the module method. That method wires a time tracker, a Handler
 * and a scheduler into a new manager. Because the module creates a Handler, get() inherits the
 * module's rule that it must run on a thread with a Looper.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import com.solnodor.v8sdk.common.time.ElapsedRealtimeClock;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.poll.PollDataStore;
import com.solnodor.v8sdk.core.support.poll.SmartPollManager;
import com.solnodor.v8sdk.core.support.poll.feed.FeedUpdatePoller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CoreSupportModule_ProvideSmartPollManagerFactory implements Factory<SmartPollManager> {
  private final V8CoreSupportModule module;

  private final Provider<V8SdkLogger> v8SdkLoggerProvider;

  private final Provider<FeedUpdatePoller> feedUpdatePollerProvider;

  private final Provider<ElapsedRealtimeClock> clockProvider;

  private final Provider<PollDataStore> pollDataStoreProvider;

  public V8CoreSupportModule_ProvideSmartPollManagerFactory(
      V8CoreSupportModule module,
      Provider<V8SdkLogger> v8SdkLoggerProvider,
      Provider<FeedUpdatePoller> feedUpdatePollerProvider,
      Provider<ElapsedRealtimeClock> clockProvider,
      Provider<PollDataStore> pollDataStoreProvider) {
    assert module != null;
    this.module = module;
    assert v8SdkLoggerProvider != null;
    this.v8SdkLoggerProvider = v8SdkLoggerProvider;
    assert feedUpdatePollerProvider != null;
    this.feedUpdatePollerProvider = feedUpdatePollerProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert pollDataStoreProvider != null;
    this.pollDataStoreProvider = pollDataStoreProvider;
  }

  @Override
  public SmartPollManager get() {
    // The four providers are resolved in the module method's parameter order (logger, poller,
    // clock, data store) before the call, and a null result throws.
    return Preconditions.checkNotNull(
        module.provideSmartPollManager(
            v8SdkLoggerProvider.get(),
            feedUpdatePollerProvider.get(),
            clockProvider.get(),
            pollDataStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartPollManager> create(
      V8CoreSupportModule module,
      Provider<V8SdkLogger> v8SdkLoggerProvider,
      Provider<FeedUpdatePoller> feedUpdatePollerProvider,
      Provider<ElapsedRealtimeClock> clockProvider,
      Provider<PollDataStore> pollDataStoreProvider) {
    return new V8CoreSupportModule_ProvideSmartPollManagerFactory(
        module,
        v8SdkLoggerProvider,
        feedUpdatePollerProvider,
        clockProvider,
        pollDataStoreProvider);
  }
}
