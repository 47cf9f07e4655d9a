/*
 * Supplies an AlarmScheduler built by V8AppModule each time get() is called. It pulls a Context,
 * an AlarmManager and a PendingIntentCreator from their providers, passes them to
 * provideAlarmScheduler, and rejects a null result. The factory keeps no instance itself, so each
 * get() asks the module again.
 */
package com.evdaro.w.v8.internal.di;

import android.app.AlarmManager;
import android.content.Context;
import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.alarms.PendingIntentCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideAlarmSchedulerFactory implements Factory<AlarmScheduler> {
  private final V8AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<PendingIntentCreator> pendingIntentCreatorProvider;

  public V8AppModule_ProvideAlarmSchedulerFactory(V8AppModule module, Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider, Provider<PendingIntentCreator> pendingIntentCreatorProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
    assert pendingIntentCreatorProvider != null;
    this.pendingIntentCreatorProvider = pendingIntentCreatorProvider;
  }

  @Override
  public AlarmScheduler get() {
    // The three values are fetched in this order and passed by position to the module method; a
    // null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAlarmScheduler(contextProvider.get(), alarmManagerProvider.get(), pendingIntentCreatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the new instance is returned typed as the Factory interface.
   */
  public static Factory<AlarmScheduler> create(V8AppModule module, Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider, Provider<PendingIntentCreator> pendingIntentCreatorProvider) {
    return new V8AppModule_ProvideAlarmSchedulerFactory(module, contextProvider, alarmManagerProvider, pendingIntentCreatorProvider);
  }
}
