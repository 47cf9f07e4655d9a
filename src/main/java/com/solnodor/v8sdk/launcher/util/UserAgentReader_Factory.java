/*
 * Dagger Factory that creates a new UserAgentReader each time get() is called, taking Context and
 * OsVersionInfo from their providers at that moment; the static create method only wraps the
 * constructor.
 */
package com.solnodor.v8sdk.launcher.util;

import android.content.Context;

import com.solnodor.v8sdk.common.info.OsVersionInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentReader_Factory implements Factory<UserAgentReader> {
  private final Provider<Context> contextProvider;

  private final Provider<OsVersionInfo> osVersionInfoProvider;

  public UserAgentReader_Factory(
      Provider<Context> contextProvider, Provider<OsVersionInfo> osVersionInfoProvider) {
    // These null checks take effect only when assertions are enabled; otherwise a null provider
    // fails on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert osVersionInfoProvider != null;
    this.osVersionInfoProvider = osVersionInfoProvider;
  }

  @Override
  public UserAgentReader get() {
    return new UserAgentReader(contextProvider.get(), osVersionInfoProvider.get());
  }

  public static Factory<UserAgentReader> create(
      Provider<Context> contextProvider, Provider<OsVersionInfo> osVersionInfoProvider) {
    return new UserAgentReader_Factory(contextProvider, osVersionInfoProvider);
  }
}
