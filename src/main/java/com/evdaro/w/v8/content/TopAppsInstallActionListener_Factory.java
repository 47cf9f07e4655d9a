/*
 * Supplies TopAppsInstallActionListener instances for injection. It holds one Provider for each of
 * the listener's five dependencies and reads all of them on every get() call.
 */
package com.evdaro.w.v8.content;

import com.solnodor.v8sdk.usage.V8AppUsage;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopAppsInstallActionListener_Factory implements Factory<TopAppsInstallActionListener> {
  private final Provider<TopAppsMetricsReporter> metricsReporterProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<V8AppUsage> v8AppUsageProvider;
  private final Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider;
  private final Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider;

  public TopAppsInstallActionListener_Factory(Provider<TopAppsMetricsReporter> metricsReporterProvider, Provider<Logger> loggerProvider, Provider<V8AppUsage> v8AppUsageProvider, Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider, Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {
    // Each null check runs only when JVM assertions are enabled, so with assertions off a null
    // provider is accepted here and fails later inside get().
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert v8AppUsageProvider != null;
    this.v8AppUsageProvider = v8AppUsageProvider;
    assert topAppsPresenterDispatcherProvider != null;
    this.topAppsPresenterDispatcherProvider = topAppsPresenterDispatcherProvider;
    assert topAppsDisplayedItemsProvider != null;
    this.topAppsDisplayedItemsProvider = topAppsDisplayedItemsProvider;
  }

  @Override
  public TopAppsInstallActionListener get() {
    // Each call creates a new listener. The arguments must follow its constructor order: metrics
    // reporter, logger, app usage, dispatcher, displayed items. Whether the listener shares
    // dependencies with other objects depends on what the providers return.
    return new TopAppsInstallActionListener(metricsReporterProvider.get(), loggerProvider.get(), v8AppUsageProvider.get(), topAppsPresenterDispatcherProvider.get(), topAppsDisplayedItemsProvider.get());
  }

  /**
   * Equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<TopAppsInstallActionListener> create(Provider<TopAppsMetricsReporter> metricsReporterProvider, Provider<Logger> loggerProvider, Provider<V8AppUsage> v8AppUsageProvider, Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider, Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {  
      return new TopAppsInstallActionListener_Factory(metricsReporterProvider, loggerProvider, v8AppUsageProvider, topAppsPresenterDispatcherProvider, topAppsDisplayedItemsProvider);
  }
}
