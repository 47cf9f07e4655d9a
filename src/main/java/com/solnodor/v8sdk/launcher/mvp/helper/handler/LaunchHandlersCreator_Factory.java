/*
 * Builds LaunchHandlersCreator instances for Dagger by taking each of the four constructor
 * dependencies from its own Provider. Every call to get asks each provider again and returns a new
 * LaunchHandlersCreator. Whether the dependencies are shared therefore depends on how the
 * providers are scoped.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.handler;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchHandlersCreator_Factory implements Factory<LaunchHandlersCreator> {
  private final Provider<LauncherMetricsReporter> metricsReporterProvider;
  private final Provider<ConversionTracker> conversionTrackerProvider;
  private final Provider<V8SdkLogger> loggerProvider;
  private final Provider<V8Fcm> v8FcmProvider;

  public LaunchHandlersCreator_Factory(
      Provider<LauncherMetricsReporter> metricsReporterProvider,
      Provider<ConversionTracker> conversionTrackerProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<V8Fcm> v8FcmProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get calls it.
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert conversionTrackerProvider != null;
    this.conversionTrackerProvider = conversionTrackerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert v8FcmProvider != null;
    this.v8FcmProvider = v8FcmProvider;
  }

  @Override
  public LaunchHandlersCreator get() {
    return new LaunchHandlersCreator(
        metricsReporterProvider.get(),
        conversionTrackerProvider.get(),
        loggerProvider.get(),
        v8FcmProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static Factory<LaunchHandlersCreator> create(
      Provider<LauncherMetricsReporter> metricsReporterProvider,
      Provider<ConversionTracker> conversionTrackerProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<V8Fcm> v8FcmProvider) {
    return new LaunchHandlersCreator_Factory(
        metricsReporterProvider, conversionTrackerProvider, loggerProvider, v8FcmProvider);
  }
}
