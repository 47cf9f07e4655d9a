/*
 * Builds ItemLauncher objects for Dagger by keeping one Provider per constructor argument and
 * drawing a value from each whenever get() is called. The static create method and the public
 * constructor take the same eight providers in the same order, so either can set up the factory.
 * Each get() call constructs a new ItemLauncher, and whether its dependencies are shared depends
 * on what each provider returns.
 */
package com.solnodor.v8sdk.launcher.mvp.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solnodor.v8sdk.common.util.InstallChecker;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.DeviceClickParams;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.GooglePlayRedirectFollower;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.GooglePlayUriParser;
import com.solnodor.v8sdk.launcher.request.pre.DataAllocatorRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemLauncher_Factory implements Factory<ItemLauncher> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Supplies the redirect follower that ItemLauncher keeps as its RedirectFollower and calls for
   * http launch URIs.
   */
  private final Provider<GooglePlayRedirectFollower> redirectFollowerProvider;

  private final Provider<GooglePlayUriParser> googlePlayUriParserProvider;

  private final Provider<InstallChecker> installCheckerProvider;

  /**
   * Supplies device click parameters that ItemLauncher merges with each click's own parameters
   * before following redirects.
   */
  private final Provider<DeviceClickParams> internalClickParametersProvider;

  private final Provider<DataAllocatorRequest> dataAllocatorRequestProvider;

  public ItemLauncher_Factory(
            Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GooglePlayRedirectFollower> redirectFollowerProvider,
      Provider<GooglePlayUriParser> googlePlayUriParserProvider,
      Provider<InstallChecker> installCheckerProvider,
      Provider<DeviceClickParams> internalClickParametersProvider,
      Provider<DataAllocatorRequest> dataAllocatorRequestProvider) {  assert loggerProvider != null;
    // Each assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get().
    this.loggerProvider = loggerProvider;  assert contextProvider != null;
    this.contextProvider = contextProvider;  assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;  assert redirectFollowerProvider != null;
    this.redirectFollowerProvider = redirectFollowerProvider;  assert googlePlayUriParserProvider != null;
    this.googlePlayUriParserProvider = googlePlayUriParserProvider;  assert installCheckerProvider != null;
    this.installCheckerProvider = installCheckerProvider;  assert internalClickParametersProvider != null;
    this.internalClickParametersProvider = internalClickParametersProvider;  assert dataAllocatorRequestProvider != null;
    this.dataAllocatorRequestProvider = dataAllocatorRequestProvider;
  }

  @Override
  public ItemLauncher get() {
    // Arguments follow the ItemLauncher constructor order: logger, context, package manager,
    // redirect follower, Play URI parser, install checker, device click parameters, data allocator
    // request.
    return new ItemLauncher(
        loggerProvider.get(), contextProvider.get(), packageManagerProvider.get(), redirectFollowerProvider.get(), googlePlayUriParserProvider.get(), installCheckerProvider.get(), internalClickParametersProvider.get(), dataAllocatorRequestProvider.get());
  }

  /**
   * Returns the new factory typed as the Factory interface, so callers hold it by that type.
   */
  public static Factory<ItemLauncher> create(
          Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GooglePlayRedirectFollower> redirectFollowerProvider,
      Provider<GooglePlayUriParser> googlePlayUriParserProvider,
      Provider<InstallChecker> installCheckerProvider,
      Provider<DeviceClickParams> internalClickParametersProvider,
      Provider<DataAllocatorRequest> dataAllocatorRequestProvider) {
    return new ItemLauncher_Factory(
            loggerProvider, contextProvider, packageManagerProvider, redirectFollowerProvider, googlePlayUriParserProvider, installCheckerProvider, internalClickParametersProvider, dataAllocatorRequestProvider);
  }
}
