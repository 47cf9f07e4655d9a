/*
 * Builds a new PollService.PollServiceStarter on each get call, using the Context its provider
 * returns at that moment. The factory keeps no instance between calls, so any sharing has to come
 * from outside it.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollService_PollServiceStarter_Factory
    implements Factory<PollService.PollServiceStarter> {
  private final Provider<Context> contextProvider;

  public PollService_PollServiceStarter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PollService.PollServiceStarter get() {
    return new PollService.PollServiceStarter(contextProvider.get());
  }

  public static Factory<PollService.PollServiceStarter> create(
      Provider<Context> contextProvider) {
    return new PollService_PollServiceStarter_Factory(contextProvider);
  }
}
