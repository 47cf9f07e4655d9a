/*
 * Builds a new JobManagerHelper on every get call, passing it the context taken from the stored
 * provider at that moment; the assert only checks the provider when assertions are enabled.
 */
package com.solnodor.v8sdk.common.jobs.evernote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobManagerHelper_Factory implements Factory<JobManagerHelper> {
  private final Provider<Context> contextProvider;

  public JobManagerHelper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobManagerHelper get() {
    return new JobManagerHelper(contextProvider.get());
  }

  public static Factory<JobManagerHelper> create(Provider<Context> contextProvider) {
    return new JobManagerHelper_Factory(contextProvider);
  }
}
