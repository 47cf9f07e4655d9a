/*
 * Dagger factory that constructs a FeedUpdateScheduler from a logger, a
 * FeedUpdateRequestDispatcher and an AlarmScheduler, each pulled from its own provider.
 */
package com.solnodor.v8sdk.core.support.feed;

import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedUpdateScheduler_Factory implements Factory<FeedUpdateScheduler> {
  private final Provider<V8SdkLogger> logProvider;

  private final Provider<FeedUpdateRequestDispatcher> updateRequestExecutorProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public FeedUpdateScheduler_Factory(
      Provider<V8SdkLogger> logProvider,
      Provider<FeedUpdateRequestDispatcher> updateRequestExecutorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    // These null checks apply only when assertions are enabled; without them, a null provider
    // fails later inside get().
    assert logProvider != null;
    this.logProvider = logProvider;
    assert updateRequestExecutorProvider != null;
    this.updateRequestExecutorProvider = updateRequestExecutorProvider;
    assert alarmSchedulerProvider != null;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  /**
   * Resolves all three providers and builds a new scheduler on every call.
   */
  @Override
  public FeedUpdateScheduler get() {
    return new FeedUpdateScheduler(
        logProvider.get(), updateRequestExecutorProvider.get(), alarmSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned through the Factory interface.
   */
  public static Factory<FeedUpdateScheduler> create(
      Provider<V8SdkLogger> logProvider,
      Provider<FeedUpdateRequestDispatcher> updateRequestExecutorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new FeedUpdateScheduler_Factory(
        logProvider, updateRequestExecutorProvider, alarmSchedulerProvider);
  }
}
