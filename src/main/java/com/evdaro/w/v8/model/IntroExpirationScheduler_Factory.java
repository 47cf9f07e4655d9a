package com.evdaro.w.v8.model;

import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.time.Clock;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IntroExpirationScheduler that keeps one Provider per constructor argument.
 * Each get() pulls a value from all three providers and builds a fresh scheduler, so whether those
 * dependencies are shared is up to the providers.
 */
public final class IntroExpirationScheduler_Factory implements Factory<IntroExpirationScheduler> {
  private final Provider<AlarmScheduler> alarmSchedulerProvider;
  private final Provider<TopAppsPresenterIntentProvider> presenterIntentProvider;
  private final Provider<Clock> clockToScheduleFromProvider;

  public IntroExpirationScheduler_Factory(
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<TopAppsPresenterIntentProvider> presenterIntentProvider,
      Provider<Clock> clockToScheduleFromProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, when get() is called.
    assert alarmSchedulerProvider != null;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    assert presenterIntentProvider != null;
    this.presenterIntentProvider = presenterIntentProvider;
    assert clockToScheduleFromProvider != null;
    this.clockToScheduleFromProvider = clockToScheduleFromProvider;
  }

  @Override
  public IntroExpirationScheduler get() {
    // The arguments must stay in the constructor's order: alarm scheduler, intent provider, clock.
    return new IntroExpirationScheduler(
        alarmSchedulerProvider.get(),
        presenterIntentProvider.get(),
        clockToScheduleFromProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as a Factory.
   */
  public static Factory<IntroExpirationScheduler> create(
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<TopAppsPresenterIntentProvider> presenterIntentProvider,
      Provider<Clock> clockToScheduleFromProvider) {
    return new IntroExpirationScheduler_Factory(
        alarmSchedulerProvider, presenterIntentProvider, clockToScheduleFromProvider);
  }
}
