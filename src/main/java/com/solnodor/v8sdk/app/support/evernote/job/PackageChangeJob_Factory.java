/*
 * Builds a PackageChangeJob on each get call by fetching its four constructor dependencies from
 * their providers and constructing the job. It then runs the members injector on the job before
 * returning it. The static create method wires the providers in, and the factory keeps no other
 * state.
 */
package com.solnodor.v8sdk.app.support.evernote.job;

import com.solnodor.v8sdk.app.support.content.AppEventHandler;
import com.solnodor.v8sdk.app.support.evernote.job.helper.PackageChangeInfo;
import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackageChangeJob_Factory implements Factory<PackageChangeJob> {
  /**
   * Runs after construction, so any injected fields of the job are set only once the constructor
   * has finished; the constructor must not rely on them.
   */
  private final MembersInjector<PackageChangeJob> packageChangeJobMembersInjector;

  private final Provider<PackageChangeInfo> packageChangeInfoProvider;

  private final Provider<AppEventHandler> appEventHandlerProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<AppSupportMetricsReporter> appSupportMetricsReporterProvider;

  public PackageChangeJob_Factory(
      MembersInjector<PackageChangeJob> packageChangeJobMembersInjector,
      Provider<PackageChangeInfo> packageChangeInfoProvider,
      Provider<AppEventHandler> appEventHandlerProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<AppSupportMetricsReporter> appSupportMetricsReporterProvider) {
    // Assertions are checked only when assertions are enabled. Without them, a null provider is
    // stored and fails with a NullPointerException only when get calls it.
    assert packageChangeJobMembersInjector != null;
    this.packageChangeJobMembersInjector = packageChangeJobMembersInjector;
    assert packageChangeInfoProvider != null;
    this.packageChangeInfoProvider = packageChangeInfoProvider;
    assert appEventHandlerProvider != null;
    this.appEventHandlerProvider = appEventHandlerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert appSupportMetricsReporterProvider != null;
    this.appSupportMetricsReporterProvider = appSupportMetricsReporterProvider;
  }

  @Override
  public PackageChangeJob get() {
    // Arguments go in the order the PackageChangeJob constructor declares: change info, event
    // handler, logger, metrics reporter. Each provider is asked anew on every call, so unscoped
    // dependencies are fresh for each job built.
    return MembersInjectors.injectMembers(
        packageChangeJobMembersInjector,
        new PackageChangeJob(
            packageChangeInfoProvider.get(),
            appEventHandlerProvider.get(),
            loggerProvider.get(),
            appSupportMetricsReporterProvider.get()));
  }

  public static Factory<PackageChangeJob> create(
      MembersInjector<PackageChangeJob> packageChangeJobMembersInjector,
      Provider<PackageChangeInfo> packageChangeInfoProvider,
      Provider<AppEventHandler> appEventHandlerProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<AppSupportMetricsReporter> appSupportMetricsReporterProvider) {
    return new PackageChangeJob_Factory(
        packageChangeJobMembersInjector,
        packageChangeInfoProvider,
        appEventHandlerProvider,
        loggerProvider,
        appSupportMetricsReporterProvider);
  }
}
