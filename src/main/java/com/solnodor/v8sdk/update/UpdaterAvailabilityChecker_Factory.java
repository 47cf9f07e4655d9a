/*
 * Supplies UpdaterAvailabilityChecker instances; each get() builds a new checker around the
 * Context the provider returns at that moment.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdaterAvailabilityChecker_Factory implements Factory<UpdaterAvailabilityChecker> {
  private final Provider<Context> contextProvider;

  public UpdaterAvailabilityChecker_Factory(Provider<Context> contextProvider) {
    // Like the other factories, this check runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdaterAvailabilityChecker get() {
    return new UpdaterAvailabilityChecker(contextProvider.get());
  }

  public static Factory<UpdaterAvailabilityChecker> create(Provider<Context> contextProvider) {
    return new UpdaterAvailabilityChecker_Factory(contextProvider);
  }
}
