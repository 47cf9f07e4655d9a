/*
 * Dagger factory that builds a new InstallChecker on each get, pulling the Context from the
 * provider at call time rather than at construction.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallChecker_Factory implements Factory<InstallChecker> {
  private final Provider<Context> contextProvider;

  public InstallChecker_Factory(Provider<Context> contextProvider) {  
    // This check runs only with assertions enabled; otherwise a null provider fails later, in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallChecker get() {  
    return new InstallChecker(contextProvider.get());  
  }

  public static Factory<InstallChecker> create(Provider<Context> contextProvider) {  
    return new InstallChecker_Factory(contextProvider);
  }
}
