/*
 * Dagger factory that creates a new PackageInfoUtils on every get call from a context provider and
 * a logger provider.
 */
package com.solnodor.v8sdk.util;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageInfoUtils_Factory implements Factory<PackageInfoUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public PackageInfoUtils_Factory(
      Provider<Context> contextProvider, Provider<V8SdkLogger> loggerProvider) {
    // These null checks are Java asserts, which are skipped unless assertions are enabled at
    // runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PackageInfoUtils get() {
    // No members injector is applied, so the two constructor arguments are all the new object
    // gets.
    return new PackageInfoUtils(contextProvider.get(), loggerProvider.get());
  }

  public static Factory<PackageInfoUtils> create(
      Provider<Context> contextProvider, Provider<V8SdkLogger> loggerProvider) {
    return new PackageInfoUtils_Factory(contextProvider, loggerProvider);
  }
}
