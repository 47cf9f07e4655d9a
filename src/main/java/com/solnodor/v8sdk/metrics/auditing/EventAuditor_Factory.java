/*
 * Builds EventAuditor instances for Dagger from providers of the logger, ID generator and count
 * tracker.
 */
package com.solnodor.v8sdk.metrics.auditing;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventAuditor_Factory implements Factory<EventAuditor> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<EventIdGenerator> eventIdGeneratorProvider;

  private final Provider<EventCountTracker> eventCountTrackerProvider;

  public EventAuditor_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<EventIdGenerator> eventIdGeneratorProvider,
      Provider<EventCountTracker> eventCountTrackerProvider) {
    // These null checks run only with JVM assertions enabled; otherwise a null provider surfaces
    // when get is called.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert eventIdGeneratorProvider != null;
    this.eventIdGeneratorProvider = eventIdGeneratorProvider;
    assert eventCountTrackerProvider != null;
    this.eventCountTrackerProvider = eventCountTrackerProvider;
  }

  @Override
  public EventAuditor get() {
    // Each get asks all three providers again and builds a new EventAuditor; this factory can call
    // the package-private constructor because it sits in the same package.
    return new EventAuditor(
        loggerProvider.get(), eventIdGeneratorProvider.get(), eventCountTrackerProvider.get());
  }

  /**
   * Static creation path used in place of the constructor.
   */
  public static Factory<EventAuditor> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<EventIdGenerator> eventIdGeneratorProvider,
      Provider<EventCountTracker> eventCountTrackerProvider) {
    return new EventAuditor_Factory(
        loggerProvider, eventIdGeneratorProvider, eventCountTrackerProvider);
  }
}
