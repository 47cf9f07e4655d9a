/*
 * Declares what the core-support dependency graph exposes. It offers member injection into the
 * poll initialization receiver, the screen action receiver and the poll service. It also has
 * direct getters for the elapsed-realtime clock, the periodic poll job, the poll data store and
 * the qualified event bus.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.common.time.ElapsedRealtimeClock;
import com.solnodor.v8sdk.core.support.poll.PollDataStore;
import com.solnodor.v8sdk.core.support.poll.android.PeriodicPollJob;
import com.solnodor.v8sdk.core.support.poll.android.PollInitializationReceiver;
import com.solnodor.v8sdk.core.support.poll.android.PollService;
import com.solnodor.v8sdk.core.support.poll.android.ScreenActionReceiver;

import de.greenrobot.event.EventBus;

/**
 * Components for V8Core.
 */
public interface V8CoreSupportComponent extends LibraryComponent {
  void inject(PollInitializationReceiver pollInitializationReceiver);

  void inject(ScreenActionReceiver screenActionReceiver);

  void inject(PollService pollService);

  ElapsedRealtimeClock elapsedRealtimeClock();

  PeriodicPollJob periodicPollJob();

  PollDataStore pollDataStore();

  /**
   * The qualifier selects the EventBus built by V8CoreSupportModule.provideV8CoreEventBus rather
   * than any unqualified EventBus binding in the graph.
   */
  @V8CoreSupportModule.V8CoreSupportEventBus
  EventBus v8CoreSupportEventBus();
}
