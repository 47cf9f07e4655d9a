/*
 * Dagger factory that builds a NaiReader through its injected constructor, taking a fresh value
 * from the SprintFramework provider on each get.
 */
package com.solnodor.v8sdk.common.carrier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NaiReader_Factory implements Factory<NaiReader> {
  private final Provider<SprintFramework> sprintFrameworkProvider;

  public NaiReader_Factory(Provider<SprintFramework> sprintFrameworkProvider) {
    // Checked only when assertions are enabled.
    assert sprintFrameworkProvider != null;
    this.sprintFrameworkProvider = sprintFrameworkProvider;
  }

  @Override
  public NaiReader get() {
    return new NaiReader(sprintFrameworkProvider.get());
  }

  public static Factory<NaiReader> create(Provider<SprintFramework> sprintFrameworkProvider) {  
      return new NaiReader_Factory(sprintFrameworkProvider);
  }
}
