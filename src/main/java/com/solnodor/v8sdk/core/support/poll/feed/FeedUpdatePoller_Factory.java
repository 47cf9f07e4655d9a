/*
 * Builds FeedUpdatePoller instances for Dagger from three providers: a connection detector, an
 * event bus and a feed update request dispatcher. create or the constructor captures the
 * providers, and each get call asks every provider again and constructs a new poller. Whether the
 * pollers share a dispatcher or bus therefore depends on how those providers are scoped, not on
 * this factory.
 */
package com.solnodor.v8sdk.core.support.poll.feed;

import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FeedUpdatePoller_Factory implements Factory<FeedUpdatePoller> {
  private final Provider<ConnectionDetector> connectionDetectorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedUpdateRequestDispatcher> updateRequestDispatcherProvider;

  public FeedUpdatePoller_Factory(
      Provider<ConnectionDetector> connectionDetectorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeedUpdateRequestDispatcher> updateRequestDispatcherProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in get, with a NullPointerException.
    assert connectionDetectorProvider != null;
    this.connectionDetectorProvider = connectionDetectorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert updateRequestDispatcherProvider != null;
    this.updateRequestDispatcherProvider = updateRequestDispatcherProvider;
  }

  @Override
  public FeedUpdatePoller get() {
    // Arguments follow the poller constructor's order (detector, bus, dispatcher); swapping the
    // two middle providers would not compile, because their types differ.
    return new FeedUpdatePoller(
        connectionDetectorProvider.get(), eventBusProvider.get(), updateRequestDispatcherProvider.get());
  }

  /**
   * Same as calling the constructor, but returns the factory typed as the Factory interface.
   */
  public static Factory<FeedUpdatePoller> create(
      Provider<ConnectionDetector> connectionDetectorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeedUpdateRequestDispatcher> updateRequestDispatcherProvider) {
    return new FeedUpdatePoller_Factory(connectionDetectorProvider, eventBusProvider, updateRequestDispatcherProvider);
  }
}
