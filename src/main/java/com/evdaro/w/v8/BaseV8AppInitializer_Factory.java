/*
 * Dagger factory for BaseV8AppInitializer. It holds one Provider for each constructor dependency.
 * Each call to get() asks every provider for a value and passes the values to a new initializer,
 * so every call returns a new instance. create() is the static entry point that wraps the ten
 * providers.
 */
package com.evdaro.w.v8;

import android.content.Context;

import com.solnodor.v8sdk.app.support.V8SdkAppDelegate;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.usage.V8AppUsage;
import com.evdaro.w.v8.internal.configuration.ZoneIdProvider;
import com.evdaro.w.v8.metrics.FirstRunChecker;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BaseV8AppInitializer}s.
 *
 */
public final class BaseV8AppInitializer_Factory implements Factory<BaseV8AppInitializer> {

  /**
   * Unlike the other fields, this one has no Provider suffix, but it is still a Provider of
   * ZoneIdProvider, not a ZoneIdProvider.
   */
  private final Provider<ZoneIdProvider> zoneIdProvider;
  private final Provider<WidgetPreferences> widgetPreferencesProvider;
  private final Provider<V8Configuration> v8ConfigurationProvider;
  private final Provider<FirstRunChecker> firstRunCheckerProvider;
  private final Provider<V8AppUsage> v8AppUsageProvider;
  private final Provider<V8SdkAppDelegate> v8SdkAppDelegateProvider;
  private final Provider<V8Fcm> v8FcmProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<SmartPollConfiguration> smartPollConfigurationProvider;

  public BaseV8AppInitializer_Factory(
      Provider<ZoneIdProvider> zoneIdProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<FirstRunChecker> firstRunCheckerProvider,
      Provider<V8AppUsage> v8AppUsageProvider,
      Provider<V8SdkAppDelegate> v8SdkAppDelegateProvider,
      Provider<V8Fcm> v8FcmProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<SmartPollConfiguration> smartPollConfigurationProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert zoneIdProvider != null;
    this.zoneIdProvider = zoneIdProvider;
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    assert v8ConfigurationProvider != null;
    this.v8ConfigurationProvider = v8ConfigurationProvider;
    assert firstRunCheckerProvider != null;
    this.firstRunCheckerProvider = firstRunCheckerProvider;
    assert v8AppUsageProvider != null;
    this.v8AppUsageProvider = v8AppUsageProvider;
    assert v8SdkAppDelegateProvider != null;
    this.v8SdkAppDelegateProvider = v8SdkAppDelegateProvider;
    assert v8FcmProvider != null;
    this.v8FcmProvider = v8FcmProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert smartPollConfigurationProvider != null;
    this.smartPollConfigurationProvider = smartPollConfigurationProvider;
  }

  @Override
  public BaseV8AppInitializer get() {
    return new BaseV8AppInitializer(
        zoneIdProvider.get(),
        widgetPreferencesProvider.get(),
        v8ConfigurationProvider.get(),
        firstRunCheckerProvider.get(),
        v8AppUsageProvider.get(),
        v8SdkAppDelegateProvider.get(),
        v8FcmProvider.get(),
        contextProvider.get(),
        loggerProvider.get(),
        smartPollConfigurationProvider.get());
  }

  /**
   * Same as calling the constructor; it returns the factory typed as Factory so callers don't
   * depend on this class.
   */
  public static Factory<BaseV8AppInitializer> create(
      Provider<ZoneIdProvider> zoneIdProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<FirstRunChecker> firstRunCheckerProvider,
      Provider<V8AppUsage> v8AppUsageProvider,
      Provider<V8SdkAppDelegate> v8SdkAppDelegateProvider,
      Provider<V8Fcm> v8FcmProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<SmartPollConfiguration> smartPollConfigurationProvider) {
    return new BaseV8AppInitializer_Factory(
        zoneIdProvider,
        widgetPreferencesProvider,
        v8ConfigurationProvider,
        firstRunCheckerProvider,
        v8AppUsageProvider,
        v8SdkAppDelegateProvider,
        v8FcmProvider,
        contextProvider,
        loggerProvider,
        smartPollConfigurationProvider);
  }
}
