/*
 * Supplies MetricsDebugPreferences instances to Dagger: get() builds a new object from the Context
 * the provider returns, passes it through the members injector and returns it. create is the
 * static way to build the factory from the same two dependencies.
 */
package com.solnodor.v8sdk.metrics;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MetricsDebugPreferences_Factory implements Factory<MetricsDebugPreferences> {
  private final MembersInjector<MetricsDebugPreferences> metricsDebugPreferencesMembersInjector;
  private final Provider<Context> contextProvider;

  public MetricsDebugPreferences_Factory(
      MembersInjector<MetricsDebugPreferences> metricsDebugPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    assert metricsDebugPreferencesMembersInjector != null;
    this.metricsDebugPreferencesMembersInjector = metricsDebugPreferencesMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricsDebugPreferences get() {
    // injectMembers returns the instance it was given once injection is done, so the caller gets
    // the object built here.
    return MembersInjectors.injectMembers(
        metricsDebugPreferencesMembersInjector, new MetricsDebugPreferences(contextProvider.get()));
  }

  public static Factory<MetricsDebugPreferences> create(
      MembersInjector<MetricsDebugPreferences> metricsDebugPreferencesMembersInjector,
      Provider<Context> contextProvider) {
    return new MetricsDebugPreferences_Factory(metricsDebugPreferencesMembersInjector, contextProvider);
  }
}
