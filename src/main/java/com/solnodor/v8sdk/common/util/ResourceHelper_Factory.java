/*
 * Dagger factory that builds a new ResourceHelper on each get, pulling the Context from the
 * provider at call time rather than at construction.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceHelper_Factory implements Factory<ResourceHelper> {
  private final Provider<Context> contextProvider;

  public ResourceHelper_Factory(Provider<Context> contextProvider) {  
    // This check runs only with assertions enabled; otherwise a null provider fails later, in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHelper get() {  
    return new ResourceHelper(contextProvider.get());  
  }

  public static Factory<ResourceHelper> create(Provider<Context> contextProvider) {  
    return new ResourceHelper_Factory(contextProvider);
  }
}
