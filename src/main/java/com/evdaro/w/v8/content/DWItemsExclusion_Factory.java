/*
 * Supplies DWItemsExclusion instances for injection from a single V8Core provider.
 */
package com.evdaro.w.v8.content;

import com.solnodor.v8sdk.core.V8Core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DWItemsExclusion_Factory implements Factory<DWItemsExclusion> {
  private final Provider<V8Core> v8CoreProvider;

  public DWItemsExclusion_Factory(Provider<V8Core> v8CoreProvider) {
    // Checked only when JVM assertions are enabled.
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
  }

  @Override
  public DWItemsExclusion get() {
    // Builds a new instance on each call, using whatever V8Core the provider yields.
    return new DWItemsExclusion(v8CoreProvider.get());
  }

  public static Factory<DWItemsExclusion> create(Provider<V8Core> v8CoreProvider) {  
      return new DWItemsExclusion_Factory(v8CoreProvider);
  }
}
