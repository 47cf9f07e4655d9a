/*
 * Supplies PersistentAlarmScheduler instances to a Dagger graph. get builds a new scheduler from
 * the current values of the three providers, then runs the members injector on it before returning
 * it. No instance is cached, so each get call yields a separate scheduler.
 */
package com.solnodor.v8sdk.common.alarms.persistent;

import android.app.AlarmManager;
import android.content.Context;

import com.solnodor.v8sdk.common.alarms.PendingIntentCreator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersistentAlarmScheduler_Factory implements Factory<PersistentAlarmScheduler> {
  private final MembersInjector<PersistentAlarmScheduler> persistentAlarmSchedulerMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AlarmManager> alarmManagerProvider;
  private final Provider<PendingIntentCreator> pendingIntentCreatorProvider;

  public PersistentAlarmScheduler_Factory(
      MembersInjector<PersistentAlarmScheduler> persistentAlarmSchedulerMembersInjector,
      Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<PendingIntentCreator> pendingIntentCreatorProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later in get.
    assert persistentAlarmSchedulerMembersInjector != null;
    this.persistentAlarmSchedulerMembersInjector = persistentAlarmSchedulerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
    assert pendingIntentCreatorProvider != null;
    this.pendingIntentCreatorProvider = pendingIntentCreatorProvider;
  }

  @Override
  public PersistentAlarmScheduler get() {
    // Providers are read in constructor-parameter order: context, AlarmManager, then
    // PendingIntentCreator.
    return MembersInjectors.injectMembers(
        persistentAlarmSchedulerMembersInjector,
        new PersistentAlarmScheduler(
            contextProvider.get(), alarmManagerProvider.get(), pendingIntentCreatorProvider.get()));
  }

  /**
   * Static shortcut taking the same arguments, and applying the same checks, as the constructor.
   */
  public static Factory<PersistentAlarmScheduler> create(MembersInjector<PersistentAlarmScheduler> persistentAlarmSchedulerMembersInjector, Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider, Provider<PendingIntentCreator> pendingIntentCreatorProvider) {  
      return new PersistentAlarmScheduler_Factory(persistentAlarmSchedulerMembersInjector, contextProvider, alarmManagerProvider, pendingIntentCreatorProvider);
  }
}
