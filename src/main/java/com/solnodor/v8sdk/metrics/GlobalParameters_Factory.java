/*
 * Supplies GlobalParameters instances to Dagger: each get() builds a new object from the Context
 * the provider returns, runs the members injector on it and returns it. create is the static way
 * to build the factory from the same two dependencies.
 */
package com.solnodor.v8sdk.metrics;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlobalParameters_Factory implements Factory<GlobalParameters> {
  private final MembersInjector<GlobalParameters> globalParametersMembersInjector;
  private final Provider<Context> contextProvider;

  public GlobalParameters_Factory(
      MembersInjector<GlobalParameters> globalParametersMembersInjector,
      Provider<Context> contextProvider) {
    // assert checks run only when assertions are enabled; without them a null argument is stored
    // and fails later, when get() uses it.
    assert globalParametersMembersInjector != null;
    this.globalParametersMembersInjector = globalParametersMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalParameters get() {
    return MembersInjectors.injectMembers(
        globalParametersMembersInjector, new GlobalParameters(contextProvider.get()));
  }

  public static Factory<GlobalParameters> create(
      MembersInjector<GlobalParameters> globalParametersMembersInjector,
      Provider<Context> contextProvider) {
    return new GlobalParameters_Factory(globalParametersMembersInjector, contextProvider);
  }
}
