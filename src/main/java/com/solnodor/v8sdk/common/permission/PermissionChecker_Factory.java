/*
 * Builds a new PermissionChecker on each get call from the context the stored provider returns
 * then; the constructor assert on the provider takes effect only when Java assertions are enabled.
 */
package com.solnodor.v8sdk.common.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionChecker_Factory implements Factory<PermissionChecker> {
  private final Provider<Context> contextProvider;

  public PermissionChecker_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    return new PermissionChecker(contextProvider.get());
  }

  public static Factory<PermissionChecker> create(Provider<Context> contextProvider) {
    return new PermissionChecker_Factory(contextProvider);
  }
}
