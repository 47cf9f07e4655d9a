/*
 * Builds V8SelfUpdater objects from eight providers, one for each constructor argument. Each get()
 * calls every provider once, in constructor order, and passes the results straight to the
 * V8SelfUpdater constructor, so those providers decide how long each dependency lives. The static
 * create method only forwards to the constructor, and the providers are the only state kept.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;

import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.report.UpdateMetricsReporter;
import com.solnodor.v8sdk.update.util.AppUpdateValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8SelfUpdater_Factory implements Factory<V8SelfUpdater> {
  /**
   * Each provider is kept rather than its value, so a new value is requested on every get().
   */
  private final Provider<V8SdkLogger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<V8SdkJobManager> jobManagerProvider;

  private final Provider<UpdaterRouter> updaterRouterProvider;

  private final Provider<UpdateMetricsReporter> metricsReporterProvider;

  private final Provider<AppUpdateValidator> appUpdateValidatorProvider;

  private final Provider<SelfVersionCache> selfVersionCacheProvider;

  private final Provider<AppVersionInfo> appVersionInfoProvider;

  public V8SelfUpdater_Factory(
      Provider<V8SdkLogger> logProvider,
      Provider<Context> contextProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<UpdaterRouter> updaterRouterProvider,
      Provider<UpdateMetricsReporter> metricsReporterProvider,
      Provider<AppUpdateValidator> appUpdateValidatorProvider,
      Provider<SelfVersionCache> selfVersionCacheProvider,
      Provider<AppVersionInfo> appVersionInfoProvider) {
    // The asserts run only when the JVM has assertions enabled; without them, a null provider is
    // stored and fails with a NullPointerException only when get() reaches it.
    assert logProvider != null;
    this.logProvider = logProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert updaterRouterProvider != null;
    this.updaterRouterProvider = updaterRouterProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert appUpdateValidatorProvider != null;
    this.appUpdateValidatorProvider = appUpdateValidatorProvider;
    assert selfVersionCacheProvider != null;
    this.selfVersionCacheProvider = selfVersionCacheProvider;
    assert appVersionInfoProvider != null;
    this.appVersionInfoProvider = appVersionInfoProvider;
  }

  @Override
  public V8SelfUpdater get() {
    // Argument order must match the V8SelfUpdater constructor exactly, because parameters are
    // matched by position. Adding or reordering a constructor parameter means updating this call,
    // the fields and both creation paths here.
    return new V8SelfUpdater(
        logProvider.get(),
        contextProvider.get(),
        jobManagerProvider.get(),
        updaterRouterProvider.get(),
        metricsReporterProvider.get(),
        appUpdateValidatorProvider.get(),
        selfVersionCacheProvider.get(),
        appVersionInfoProvider.get());
  }

  /**
   * Returns the factory typed as Factory<V8SelfUpdater>, with the same provider order and null
   * checks as the constructor.
   */
  public static Factory<V8SelfUpdater> create(
      Provider<V8SdkLogger> logProvider,
      Provider<Context> contextProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<UpdaterRouter> updaterRouterProvider,
      Provider<UpdateMetricsReporter> metricsReporterProvider,
      Provider<AppUpdateValidator> appUpdateValidatorProvider,
      Provider<SelfVersionCache> selfVersionCacheProvider,
      Provider<AppVersionInfo> appVersionInfoProvider) {
    return new V8SelfUpdater_Factory(
        logProvider,
        contextProvider,
        jobManagerProvider,
        updaterRouterProvider,
        metricsReporterProvider,
        appUpdateValidatorProvider,
        selfVersionCacheProvider,
        appVersionInfoProvider);
  }
}
