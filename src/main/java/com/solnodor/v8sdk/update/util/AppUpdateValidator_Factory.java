package com.solnodor.v8sdk.update.util;

import android.content.Context;

import com.solnodor.v8sdk.common.info.AppVersionInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateValidator_Factory implements Factory<AppUpdateValidator> {
  private final Provider<Context> contextProvider;

  private final Provider<AppVersionInfo> appVersionInfoProvider;

  public AppUpdateValidator_Factory(
      Provider<Context> contextProvider, Provider<AppVersionInfo> appVersionInfoProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appVersionInfoProvider != null;
    this.appVersionInfoProvider = appVersionInfoProvider;
  }

  @Override
  public AppUpdateValidator get() {
    return new AppUpdateValidator(contextProvider.get(), appVersionInfoProvider.get());
  }

  public static Factory<AppUpdateValidator> create(
      Provider<Context> contextProvider, Provider<AppVersionInfo> appVersionInfoProvider) {
    return new AppUpdateValidator_Factory(contextProvider, appVersionInfoProvider);
  }
}
