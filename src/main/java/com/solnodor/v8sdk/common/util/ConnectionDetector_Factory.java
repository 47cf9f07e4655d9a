/*
 * Dagger factory that builds a new ConnectionDetector on each get, pulling the Context from the
 * provider at call time rather than at construction.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionDetector_Factory implements Factory<ConnectionDetector> {
  private final Provider<Context> contextProvider;

  public ConnectionDetector_Factory(Provider<Context> contextProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionDetector get() {  
    return new ConnectionDetector(contextProvider.get());  
  }

  public static Factory<ConnectionDetector> create(Provider<Context> contextProvider) {  
    return new ConnectionDetector_Factory(contextProvider);
  }
}
