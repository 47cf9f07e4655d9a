/*
 * Dagger factory for V8Launcher, which has an @Inject constructor and so needs no module. It keeps
 * one Provider for each of the five constructor dependencies: intent operations, conversion
 * tracker, logger, metrics reporter and custom conversion processor. On each get() it resolves all
 * of them in constructor order and builds a new launcher. Any sharing between launchers comes only
 * from how those providers are scoped.
 */
package com.solnodor.v8sdk.launcher;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.CustomConversionProcessor;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherIntentOperations;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8Launcher_Factory implements Factory<V8Launcher> {
  private final Provider<LauncherIntentOperations> launcherIntentOperationsProvider;

  private final Provider<ConversionTracker> conversionTrackerProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<LauncherMetricsReporter> metricsReporterProvider;

  private final Provider<CustomConversionProcessor> customConversionProcessorProvider;

  public V8Launcher_Factory(Provider<LauncherIntentOperations> launcherIntentOperationsProvider,
      Provider<ConversionTracker> conversionTrackerProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<LauncherMetricsReporter> metricsReporterProvider,
      Provider<CustomConversionProcessor> customConversionProcessorProvider) {
    // These asserts are checked only when assertions are enabled; without them a null provider is
    // kept and surfaces only when get() calls it.
    assert launcherIntentOperationsProvider != null;
    this.launcherIntentOperationsProvider = launcherIntentOperationsProvider;
    assert conversionTrackerProvider != null;
    this.conversionTrackerProvider = conversionTrackerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert customConversionProcessorProvider != null;
    this.customConversionProcessorProvider = customConversionProcessorProvider;
  }

  @Override
  public V8Launcher get() {
    // The argument order here must match the V8Launcher constructor, where the logger comes before
    // the metrics reporter; both are distinct provider types, so a swap would not compile.
    return new V8Launcher(launcherIntentOperationsProvider.get(), conversionTrackerProvider.get(), loggerProvider.get(), metricsReporterProvider.get(), customConversionProcessorProvider.get());
  }

  /**
   * Static creation point used by the generated component; it forwards the five providers to the
   * constructor unchanged.
   */
  public static Factory<V8Launcher> create(Provider<LauncherIntentOperations> launcherIntentOperationsProvider, Provider<ConversionTracker> conversionTrackerProvider, Provider<V8SdkLogger> loggerProvider, Provider<LauncherMetricsReporter> metricsReporterProvider, Provider<CustomConversionProcessor> customConversionProcessorProvider) {
    return new V8Launcher_Factory(launcherIntentOperationsProvider, conversionTrackerProvider, loggerProvider, metricsReporterProvider, customConversionProcessorProvider);
  }
}
