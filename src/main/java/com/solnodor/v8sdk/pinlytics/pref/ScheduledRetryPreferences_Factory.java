/*
 * Builds ScheduledRetryPreferences for Dagger. Each get call creates an instance from the current
 * context provider value, passes it through the members injector, and returns what that call
 * returns.
 */
package com.solnodor.v8sdk.pinlytics.pref;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduledRetryPreferences_Factory
    implements Factory<ScheduledRetryPreferences> {
  private final MembersInjector<ScheduledRetryPreferences>
      scheduledRetryPreferencesMembersInjector;

  private final Provider<Context> contextProvider;

  public ScheduledRetryPreferences_Factory(
      MembersInjector<ScheduledRetryPreferences> scheduledRetryPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is.
    assert scheduledRetryPreferencesMembersInjector != null;
    this.scheduledRetryPreferencesMembersInjector = scheduledRetryPreferencesMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduledRetryPreferences get() {
    return MembersInjectors.injectMembers(
        scheduledRetryPreferencesMembersInjector,
        new ScheduledRetryPreferences(contextProvider.get()));
  }

  /**
   * Static form of the constructor, returned as the Factory interface.
   */
  public static Factory<ScheduledRetryPreferences> create(
      MembersInjector<ScheduledRetryPreferences> scheduledRetryPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    return new ScheduledRetryPreferences_Factory(
        scheduledRetryPreferencesMembersInjector, contextProvider);
  }
}
