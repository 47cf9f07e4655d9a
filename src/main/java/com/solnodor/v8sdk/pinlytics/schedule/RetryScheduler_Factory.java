/*
 * Supplies RetryScheduler for Dagger. Each get call builds a new scheduler from whatever the
 * preferences provider returns at that moment.
 */
package com.solnodor.v8sdk.pinlytics.schedule;

import com.solnodor.v8sdk.pinlytics.pref.ScheduledRetryPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryScheduler_Factory implements Factory<RetryScheduler> {
  private final Provider<ScheduledRetryPreferences> scheduledRetryPreferencesProvider;

  public RetryScheduler_Factory(
      Provider<ScheduledRetryPreferences> scheduledRetryPreferencesProvider) {
    // This assert is checked only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get.
    assert scheduledRetryPreferencesProvider != null;
    this.scheduledRetryPreferencesProvider = scheduledRetryPreferencesProvider;
  }

  @Override
  public RetryScheduler get() {
    return new RetryScheduler(scheduledRetryPreferencesProvider.get());
  }

  /**
   * Static form of the constructor, returned as the Factory interface.
   */
  public static Factory<RetryScheduler> create(
      Provider<ScheduledRetryPreferences> scheduledRetryPreferencesProvider) {
    return new RetryScheduler_Factory(scheduledRetryPreferencesProvider);
  }
}
