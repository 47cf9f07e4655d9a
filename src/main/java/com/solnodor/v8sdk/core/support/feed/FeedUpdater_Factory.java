/*
 * Builds a new FeedUpdater on each get() call. It takes one value from each of seven injected
 * providers and passes them to the FeedUpdater constructor in a fixed order. The constructor only
 * stores the providers, so no dependency is resolved until get() runs. Whether a call gets fresh
 * or shared dependencies depends on what each Provider returns. create() is a static shortcut to
 * the constructor, typed as the Factory interface.
 */
package com.solnodor.v8sdk.core.support.feed;

import com.solnodor.v8sdk.common.time.Clock;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.update.V8SelfUpdater;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FeedUpdater_Factory implements Factory<FeedUpdater> {
  private final Provider<V8SdkLogger> logProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<V8Core> v8CoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedUpdateMetricsReporter> metricsReporterProvider;

  private final Provider<FeedUpdateScheduler> updateSchedulerProvider;

  private final Provider<V8SelfUpdater> selfUpdaterProvider;

  public FeedUpdater_Factory(
      Provider<V8SdkLogger> logProvider,
      Provider<Clock> clockProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeedUpdateMetricsReporter> metricsReporterProvider,
      Provider<FeedUpdateScheduler> updateSchedulerProvider,
      Provider<V8SelfUpdater> selfUpdaterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later with a NullPointerException inside get().
    assert logProvider != null;
    this.logProvider = logProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert updateSchedulerProvider != null;
    this.updateSchedulerProvider = updateSchedulerProvider;
    assert selfUpdaterProvider != null;
    this.selfUpdaterProvider = selfUpdaterProvider;
  }

  @Override
  public FeedUpdater get() {
    // No FeedUpdater is cached here, so two calls give two separate instances, each built from
    // whatever the providers hand out at that moment.
    return new FeedUpdater(
        logProvider.get(),
        clockProvider.get(),
        v8CoreProvider.get(),
        eventBusProvider.get(),
        metricsReporterProvider.get(),
        updateSchedulerProvider.get(),
        selfUpdaterProvider.get());
  }

  /**
   * Returns the Factory interface rather than the concrete class, so callers depend only on get().
   */
  public static Factory<FeedUpdater> create(
      Provider<V8SdkLogger> logProvider,
      Provider<Clock> clockProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeedUpdateMetricsReporter> metricsReporterProvider,
      Provider<FeedUpdateScheduler> updateSchedulerProvider,
      Provider<V8SelfUpdater> selfUpdaterProvider) {
    return new FeedUpdater_Factory(
        logProvider,
        clockProvider,
        v8CoreProvider,
        eventBusProvider,
        metricsReporterProvider,
        updateSchedulerProvider,
        selfUpdaterProvider);
  }
}
