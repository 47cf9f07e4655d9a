/*
 * Adapts V8SelfUpdaterModule.provideInstaller to a Provider. Each get() takes a Context from
 * contextProvider, asks the module for an InstallerHelper and rejects a null result.
 */
package com.solnodor.v8sdk.update.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.update.sprint.InstallerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8SelfUpdaterModule_ProvideInstallerFactory implements Factory<InstallerHelper> {
  private final V8SelfUpdaterModule module;

  private final Provider<Context> contextProvider;

  public V8SelfUpdaterModule_ProvideInstallerFactory(
      V8SelfUpdaterModule module, Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, on first use.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallerHelper get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInstaller(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstallerHelper> create(
      V8SelfUpdaterModule module, Provider<Context> contextProvider) {
    return new V8SelfUpdaterModule_ProvideInstallerFactory(module, contextProvider);
  }
}
