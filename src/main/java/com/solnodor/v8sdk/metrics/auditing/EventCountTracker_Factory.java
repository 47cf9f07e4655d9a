/*
 * Creates EventCountTracker instances from a Context provider, then hands each new instance to a
 * members injector before returning it.
 */
package com.solnodor.v8sdk.metrics.auditing;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventCountTracker_Factory implements Factory<EventCountTracker> {
  private final MembersInjector<EventCountTracker> eventCountTrackerMembersInjector;

  private final Provider<Context> contextProvider;

  public EventCountTracker_Factory(
      MembersInjector<EventCountTracker> eventCountTrackerMembersInjector,
      Provider<Context> contextProvider) {
    // These checks only fire when assertions are enabled.
    assert eventCountTrackerMembersInjector != null;
    this.eventCountTrackerMembersInjector = eventCountTrackerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventCountTracker get() {
    // Construction comes first and member injection second, so any injected fields or methods are
    // not yet set inside the EventCountTracker constructor.
    return MembersInjectors.injectMembers(
        eventCountTrackerMembersInjector, new EventCountTracker(contextProvider.get()));
  }

  public static Factory<EventCountTracker> create(
      MembersInjector<EventCountTracker> eventCountTrackerMembersInjector,
      Provider<Context> contextProvider) {
    // Static shortcut for the constructor.
    return new EventCountTracker_Factory(eventCountTrackerMembersInjector, contextProvider);
  }
}
