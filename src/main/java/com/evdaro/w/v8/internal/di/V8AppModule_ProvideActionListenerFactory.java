/*
 * Dagger factory for the install-action listener binding: it holds the module and five providers,
 * and each get call pulls one value from every provider and passes them to
 * V8AppModule.provideActionListener. The result is checked for null, so a module method returning
 * null throws a NullPointerException with a fixed message instead of reaching consumers. Nothing
 * is cached here, so each get yields a new TopAppsInstallActionListener.
 */
package com.evdaro.w.v8.internal.di;

import com.solnodor.v8sdk.app.support.content.AppEventHandler;
import com.solnodor.v8sdk.usage.V8AppUsage;
import com.evdaro.w.v8.content.TopAppsDisplayedItems;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideActionListenerFactory implements Factory<AppEventHandler.AppInstallActionListener> {
  private final V8AppModule module;
  private final Provider<TopAppsMetricsReporter> metricsReporterProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<V8AppUsage> v8AppUsageProvider;
  private final Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider;
  private final Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider;

  public V8AppModule_ProvideActionListenerFactory(V8AppModule module,
      Provider<TopAppsMetricsReporter> metricsReporterProvider,
      Provider<Logger> loggerProvider,
      Provider<V8AppUsage> v8AppUsageProvider,
      Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider,
      Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {
    // The asserts run only with assertions enabled; with them off, a null argument is stored and
    // fails only when get uses it.
    assert module != null;
    this.module = module;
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
  public AppEventHandler.AppInstallActionListener get() {
    // Arguments follow the order of provideActionListener's parameters, and each provider's get
    // runs once per call to this method.
    return Preconditions.checkNotNull(
        module.provideActionListener(metricsReporterProvider.get(), loggerProvider.get(), v8AppUsageProvider.get(), topAppsPresenterDispatcherProvider.get(), topAppsDisplayedItemsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for building the factory, with the same checks as the constructor.
   */
  public static Factory<AppEventHandler.AppInstallActionListener> create(V8AppModule module,
      Provider<TopAppsMetricsReporter> metricsReporterProvider,
      Provider<Logger> loggerProvider,
      Provider<V8AppUsage> v8AppUsageProvider,
      Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider,
      Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {
    return new V8AppModule_ProvideActionListenerFactory(module, metricsReporterProvider, loggerProvider, v8AppUsageProvider, topAppsPresenterDispatcherProvider, topAppsDisplayedItemsProvider);
  }
}
