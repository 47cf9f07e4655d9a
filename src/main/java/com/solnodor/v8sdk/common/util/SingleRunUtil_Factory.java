package com.solnodor.v8sdk.common.util;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SingleRunUtil from the provided context and then runs the members
 * injector over it before returning it. Any field or method injection therefore happens only after
 * construction.
 */
public final class SingleRunUtil_Factory implements Factory<SingleRunUtil> {
  private final MembersInjector<SingleRunUtil> singleRunUtilMembersInjector;

  private final Provider<Context> contextProvider;

  public SingleRunUtil_Factory(
      MembersInjector<SingleRunUtil> singleRunUtilMembersInjector,
      Provider<Context> contextProvider) {
    // The null checks take effect only when Java assertions are enabled.
    assert singleRunUtilMembersInjector != null;
    this.singleRunUtilMembersInjector = singleRunUtilMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SingleRunUtil get() {
    // injectMembers applies the injector to the newly built instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        singleRunUtilMembersInjector, new SingleRunUtil(contextProvider.get()));
  }

  public static Factory<SingleRunUtil> create(
      MembersInjector<SingleRunUtil> singleRunUtilMembersInjector,
      Provider<Context> contextProvider) {
    return new SingleRunUtil_Factory(singleRunUtilMembersInjector, contextProvider);
  }
}
