/*
 * Fills the injectable fields of an existing V8Core from nine Dagger providers, one for each
 * dependency. The providers are captured once at construction. Each injectMembers call then
 * resolves all of them and writes the results straight into V8Core's fields. The static inject
 * methods do the same for a single field, using a provider the caller supplies. Because the fields
 * are assigned directly, V8Core must keep them visible to this package.
 */
package com.solnodor.v8sdk.core;

import com.solnodor.v8sdk.common.time.SystemClock;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.TargetedFeedPreferences;
import com.solnodor.v8sdk.data.model.mapper.FeedItemsTransformer;
import com.solnodor.v8sdk.data.model.mapper.FeedMapper;
import com.solnodor.v8sdk.data.remote.requestor.FeedRequestorIon;
import com.solnodor.v8sdk.util.DeviceInfoCollector;
import com.solnodor.v8sdk.util.PackageInfoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V8Core_MembersInjector implements MembersInjector<V8Core> {
  /**
   * The providers are stored rather than their values, so each dependency is obtained only when
   * injection runs. It can differ between injections if its binding is unscoped.
   */
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<DeviceInfoCollector> deviceInfoCollectorProvider;

  private final Provider<ConnectionDetector> connectionDetectorProvider;

  private final Provider<FeedRequestorIon> feedRequestorIonProvider;

  private final Provider<TargetedFeedPreferences> targetedFeedPrefsProvider;

  private final Provider<FeedMapper> feedMapperProvider;

  private final Provider<PackageInfoUtils> packageInfoUtilsProvider;

  private final Provider<SystemClock> systemClockProvider;

  private final Provider<FeedItemsTransformer> feedItemsTransformerProvider;

  public V8Core_MembersInjector(
      Provider<V8SdkLogger> loggerProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<ConnectionDetector> connectionDetectorProvider,
      Provider<FeedRequestorIon> feedRequestorIonProvider,
      Provider<TargetedFeedPreferences> targetedFeedPrefsProvider,
      Provider<FeedMapper> feedMapperProvider,
      Provider<PackageInfoUtils> packageInfoUtilsProvider,
      Provider<SystemClock> systemClockProvider,
      Provider<FeedItemsTransformer> feedItemsTransformerProvider) {
    // These assert checks run only when the VM has assertions enabled. Otherwise a null provider
    // is stored silently, and the failure shows up as a NullPointerException on the first
    // injection.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert deviceInfoCollectorProvider != null;
    this.deviceInfoCollectorProvider = deviceInfoCollectorProvider;
    assert connectionDetectorProvider != null;
    this.connectionDetectorProvider = connectionDetectorProvider;
    assert feedRequestorIonProvider != null;
    this.feedRequestorIonProvider = feedRequestorIonProvider;
    assert targetedFeedPrefsProvider != null;
    this.targetedFeedPrefsProvider = targetedFeedPrefsProvider;
    assert feedMapperProvider != null;
    this.feedMapperProvider = feedMapperProvider;
    assert packageInfoUtilsProvider != null;
    this.packageInfoUtilsProvider = packageInfoUtilsProvider;
    assert systemClockProvider != null;
    this.systemClockProvider = systemClockProvider;
    assert feedItemsTransformerProvider != null;
    this.feedItemsTransformerProvider = feedItemsTransformerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector through its
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<V8Core> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<DeviceInfoCollector> deviceInfoCollectorProvider,
      Provider<ConnectionDetector> connectionDetectorProvider,
      Provider<FeedRequestorIon> feedRequestorIonProvider,
      Provider<TargetedFeedPreferences> targetedFeedPrefsProvider,
      Provider<FeedMapper> feedMapperProvider,
      Provider<PackageInfoUtils> packageInfoUtilsProvider,
      Provider<SystemClock> systemClockProvider,
      Provider<FeedItemsTransformer> feedItemsTransformerProvider) {
    return new V8Core_MembersInjector(
        loggerProvider,
        deviceInfoCollectorProvider,
        connectionDetectorProvider,
        feedRequestorIonProvider,
        targetedFeedPrefsProvider,
        feedMapperProvider,
        packageInfoUtilsProvider,
        systemClockProvider,
        feedItemsTransformerProvider);
  }

  /**
   * Resolves the nine providers in declaration order and assigns each result. If a provider's
   * get() throws, the fields before it are already set and the fields after it are left untouched.
   */
  @Override
  public void injectMembers(V8Core instance) {
    // Rejects null up front with a descriptive message. The static single-field methods below have
    // no such check and fail with a bare NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.deviceInfoCollector = deviceInfoCollectorProvider.get();
    instance.connectionDetector = connectionDetectorProvider.get();
    instance.feedRequestorIon = feedRequestorIonProvider.get();
    instance.targetedFeedPrefs = targetedFeedPrefsProvider.get();
    instance.feedMapper = feedMapperProvider.get();
    instance.packageInfoUtils = packageInfoUtilsProvider.get();
    instance.systemClock = systemClockProvider.get();
    instance.feedItemsTransformer = feedItemsTransformerProvider.get();
  }

  /**
   * Single-field variant that resolves one provider and assigns only the logger, leaving every
   * other field as it was.
   */
  public static void injectLogger(V8Core instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectDeviceInfoCollector(
      V8Core instance, Provider<DeviceInfoCollector> deviceInfoCollectorProvider) {
    instance.deviceInfoCollector = deviceInfoCollectorProvider.get();
  }

  public static void injectConnectionDetector(
      V8Core instance, Provider<ConnectionDetector> connectionDetectorProvider) {
    instance.connectionDetector = connectionDetectorProvider.get();
  }

  public static void injectFeedRequestorIon(
      V8Core instance, Provider<FeedRequestorIon> feedRequestorIonProvider) {
    instance.feedRequestorIon = feedRequestorIonProvider.get();
  }

  public static void injectTargetedFeedPrefs(
      V8Core instance, Provider<TargetedFeedPreferences> targetedFeedPrefsProvider) {
    instance.targetedFeedPrefs = targetedFeedPrefsProvider.get();
  }

  public static void injectFeedMapper(V8Core instance, Provider<FeedMapper> feedMapperProvider) {
    instance.feedMapper = feedMapperProvider.get();
  }

  public static void injectPackageInfoUtils(
      V8Core instance, Provider<PackageInfoUtils> packageInfoUtilsProvider) {
    instance.packageInfoUtils = packageInfoUtilsProvider.get();
  }

  public static void injectSystemClock(
      V8Core instance, Provider<SystemClock> systemClockProvider) {
    instance.systemClock = systemClockProvider.get();
  }

  public static void injectFeedItemsTransformer(
      V8Core instance, Provider<FeedItemsTransformer> feedItemsTransformerProvider) {
    // As with the other single-field methods, the provider is resolved on every call, so calling
    // it twice may replace the transformer with a different instance.
    instance.feedItemsTransformer = feedItemsTransformerProvider.get();
  }
}
