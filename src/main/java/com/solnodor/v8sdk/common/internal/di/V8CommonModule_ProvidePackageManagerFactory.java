/*
 * Dagger factory that gets a PackageManager from V8CommonModule on every get(), built from the
 * provider's current Context.
 */
package com.solnodor.v8sdk.common.internal.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CommonModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final V8CommonModule module;

  private final Provider<Context> contextProvider;

  public V8CommonModule_ProvidePackageManagerFactory(
      V8CommonModule module, Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // A null from providePackageManager is turned into a NullPointerException here, so consumers
    // never receive null.
    return Preconditions.checkNotNull(
        module.providePackageManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(V8CommonModule module, Provider<Context> contextProvider) {
    return new V8CommonModule_ProvidePackageManagerFactory(module, contextProvider);
  }
}
