/*
 * Supplies the bindings for the poll subsystem: a dedicated event bus, an elapsed-realtime clock,
 * a SharedPreferences-backed poll data store and two poll managers built around a
 * FeedUpdatePoller. Only the event bus is marked @Singleton; every other method here builds a new
 * object on each call. The smart poll manager is assembled by hand from a time tracker, a Handler
 * and a scheduler that all share one graph resolution.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import android.content.Context;
import android.os.Handler;

import com.solnodor.v8sdk.common.time.ElapsedRealtimeClock;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.poll.HandlerPollScheduler;
import com.solnodor.v8sdk.core.support.poll.PeriodicPollManager;
import com.solnodor.v8sdk.core.support.poll.PollDataStore;
import com.solnodor.v8sdk.core.support.poll.PollTimeTracker;
import com.solnodor.v8sdk.core.support.poll.SharedPrefsPollDataStore;
import com.solnodor.v8sdk.core.support.poll.SmartPollManager;
import com.solnodor.v8sdk.core.support.poll.feed.FeedUpdatePoller;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

@dagger.Module
public class V8CoreSupportModule {
  /**
   * Tells this library's EventBus binding apart from other EventBus bindings that callers may have
   * in the same graph.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Qualifier
  public @interface V8CoreSupportEventBus {

  }

  @V8CoreSupportEventBus
  @Singleton
  @Provides
  public EventBus provideV8CoreEventBus() {
    // With sendNoSubscriberEvent(false), posting an event that nobody subscribes to does not
    // produce an extra NoSubscriberEvent on this bus.
    return EventBus.builder().sendNoSubscriberEvent(false).build();
  }

  @Provides
  public ElapsedRealtimeClock provideElapsedRealtimeClock() {
    return new ElapsedRealtimeClock();
  }

  @Provides
  public PollDataStore providePollDataStore(Context context) {
    return new SharedPrefsPollDataStore(context);
  }

  @Provides
  public SmartPollManager provideSmartPollManager(
      V8SdkLogger v8SdkLogger,
      FeedUpdatePoller feedUpdatePoller,
      ElapsedRealtimeClock clock,
      PollDataStore dataStore
  ) {
    // The same tracker goes to both the scheduler and the manager, so both read and update one
    // shared record of poll timing backed by the data store.
    PollTimeTracker pollTimeTracker = new PollTimeTracker(clock, dataStore);
    // A Handler built without a Looper binds to the calling thread's Looper, so this provider must
    // run on a thread that has one; otherwise the Handler constructor throws.
    Handler handler = new Handler();
    HandlerPollScheduler pollScheduler =
        new HandlerPollScheduler(v8SdkLogger, handler, feedUpdatePoller, pollTimeTracker);

    return new SmartPollManager(v8SdkLogger, feedUpdatePoller, pollScheduler, pollTimeTracker);
  }

  @Provides
  public PeriodicPollManager providePeriodicPollManager(
      V8SdkLogger v8SdkLogger,
      FeedUpdatePoller feedUpdatePoller
  ) {
    return new PeriodicPollManager(v8SdkLogger, feedUpdatePoller);
  }
}
