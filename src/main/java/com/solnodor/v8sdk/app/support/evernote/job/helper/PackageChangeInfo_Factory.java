/*
 * Dagger factory that builds a PackageChangeInfo: it keeps one Provider per constructor argument
 * and, on each get(), asks every provider for a value and passes them to the constructor. As a
 * result each call returns a new instance. create() is a static shortcut to the constructor.
 */
package com.solnodor.v8sdk.app.support.evernote.job.helper;

import com.solnodor.v8sdk.app.support.data.pref.AppSupportPrefs;
import com.solnodor.v8sdk.app.support.util.InstalledAppsRetriever;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageChangeInfo_Factory implements Factory<PackageChangeInfo> {
  private final Provider<AppSupportPrefs> appSupportPrefsProvider;

  private final Provider<InstalledAppsRetriever> installedAppsRetrieverProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public PackageChangeInfo_Factory(
      Provider<AppSupportPrefs> appSupportPrefsProvider,
      Provider<InstalledAppsRetriever> installedAppsRetrieverProvider,
      Provider<V8SdkLogger> loggerProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException in get().
    assert appSupportPrefsProvider != null;
    this.appSupportPrefsProvider = appSupportPrefsProvider;
    assert installedAppsRetrieverProvider != null;
    this.installedAppsRetrieverProvider = installedAppsRetrieverProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PackageChangeInfo get() {  
    // Provider values are passed in the constructor's parameter order: prefs, retriever, logger.
    return new PackageChangeInfo(
        appSupportPrefsProvider.get(),
        installedAppsRetrieverProvider.get(),
        loggerProvider.get());
  }

  public static Factory<PackageChangeInfo> create(
      Provider<AppSupportPrefs> appSupportPrefsProvider,
      Provider<InstalledAppsRetriever> installedAppsRetrieverProvider,
      Provider<V8SdkLogger> loggerProvider) {  
    return new PackageChangeInfo_Factory(
        appSupportPrefsProvider, installedAppsRetrieverProvider, loggerProvider);
  }
}
