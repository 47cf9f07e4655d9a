/*
 * Creates UpdaterRouter objects by pulling a Context, GsonHelper, WorkEnqueuer and
 * UpdaterAvailabilityChecker from their providers on every get(). The static create method only
 * wraps the constructor, and the factory holds no other state.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdaterRouter_Factory implements Factory<UpdaterRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<WorkEnqueuer> workEnqueuerProvider;

  private final Provider<UpdaterAvailabilityChecker> updaterCheckerProvider;

  public UpdaterRouter_Factory(
      Provider<Context> contextProvider,
      Provider<GsonHelper> gsonHelperProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider,
      Provider<UpdaterAvailabilityChecker> updaterCheckerProvider) {
    // The four asserts guard against null providers only when assertions are enabled; without
    // them, a null provider fails at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert workEnqueuerProvider != null;
    this.workEnqueuerProvider = workEnqueuerProvider;
    assert updaterCheckerProvider != null;
    this.updaterCheckerProvider = updaterCheckerProvider;
  }

  @Override
  public UpdaterRouter get() {
    // Providers are read in constructor order on each call, so a provider that builds new objects
    // gives each router its own dependencies.
    return new UpdaterRouter(
        contextProvider.get(),
        gsonHelperProvider.get(),
        workEnqueuerProvider.get(),
        updaterCheckerProvider.get());
  }

  public static Factory<UpdaterRouter> create(
      Provider<Context> contextProvider,
      Provider<GsonHelper> gsonHelperProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider,
      Provider<UpdaterAvailabilityChecker> updaterCheckerProvider) {
    return new UpdaterRouter_Factory(
        contextProvider, gsonHelperProvider, workEnqueuerProvider, updaterCheckerProvider);
  }
}
