/*
 * Dagger factory that builds a new FabricInitializer on each get call, pulling the Context from
 * the supplied provider at that moment rather than at construction.
 */
package com.solnodor.v8sdk.metrics.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricInitializer_Factory implements Factory<FabricInitializer> {
  private final Provider<Context> contextProvider;

  public FabricInitializer_Factory(Provider<Context> contextProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FabricInitializer get() {
    return new FabricInitializer(contextProvider.get());
  }

  public static Factory<FabricInitializer> create(Provider<Context> contextProvider) {
    return new FabricInitializer_Factory(contextProvider);
  }
}
