/*
 * Builds a new WorkEnqueuer on each get(), taking the Context from the provider at that moment; no
 * instance is cached.
 */
package com.solnodor.v8sdk.common.jobs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkEnqueuer_Factory implements Factory<WorkEnqueuer> {
  private final Provider<Context> contextProvider;

  public WorkEnqueuer_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkEnqueuer get() {
    return new WorkEnqueuer(contextProvider.get());
  }

  public static Factory<WorkEnqueuer> create(Provider<Context> contextProvider) {
    return new WorkEnqueuer_Factory(contextProvider);
  }
}
