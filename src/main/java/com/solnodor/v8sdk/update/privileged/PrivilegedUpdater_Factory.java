/*
 * Builds PrivilegedUpdater instances for the dependency graph. The six providers are stored once,
 * and every get() call takes one value from each of them and passes the values to the
 * PrivilegedUpdater constructor, so each call yields a new updater. Nothing is cached here; any
 * sharing of the logger, context, repository, verifier, installer or failure handler comes from
 * how those providers are scoped.
 */
package com.solnodor.v8sdk.update.privileged;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivilegedUpdater_Factory implements Factory<PrivilegedUpdater> {
  private final Provider<V8SdkLogger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApkRepository> apkRepoProvider;

  private final Provider<ApkVerifier> apkVerifierProvider;

  private final Provider<PackageInstaller> packageInstallerProvider;

  private final Provider<FailedUpdateHandler> failedUpdateHandlerProvider;

  public PrivilegedUpdater_Factory(Provider<V8SdkLogger> logProvider, Provider<Context> contextProvider, Provider<ApkRepository> apkRepoProvider, Provider<ApkVerifier> apkVerifierProvider, Provider<PackageInstaller> packageInstallerProvider, Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    // Checked only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException on the first get().
    assert logProvider != null;
    this.logProvider = logProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apkRepoProvider != null;
    this.apkRepoProvider = apkRepoProvider;
    assert apkVerifierProvider != null;
    this.apkVerifierProvider = apkVerifierProvider;
    assert packageInstallerProvider != null;
    this.packageInstallerProvider = packageInstallerProvider;
    assert failedUpdateHandlerProvider != null;
    this.failedUpdateHandlerProvider = failedUpdateHandlerProvider;
  }

  @Override
  public PrivilegedUpdater get() {
    // Arguments are taken in constructor order, so a provider that throws stops the build before
    // any later provider is asked.
    return new PrivilegedUpdater(logProvider.get(), contextProvider.get(), apkRepoProvider.get(), apkVerifierProvider.get(), packageInstallerProvider.get(), failedUpdateHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory under its Factory
   * interface.
   */
  public static Factory<PrivilegedUpdater> create(Provider<V8SdkLogger> logProvider, Provider<Context> contextProvider, Provider<ApkRepository> apkRepoProvider, Provider<ApkVerifier> apkVerifierProvider, Provider<PackageInstaller> packageInstallerProvider, Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    return new PrivilegedUpdater_Factory(logProvider, contextProvider, apkRepoProvider, apkVerifierProvider, packageInstallerProvider, failedUpdateHandlerProvider);
  }
}
