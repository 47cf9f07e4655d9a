/*
 * Builds LauncherPresenter instances for Dagger. Each get() pulls one value from every provider
 * and passes them to the constructor in its parameter order: logger, metrics reporter, intent
 * operations, launcher, handler creator. It then runs the members injector on the new instance and
 * returns it. Nothing is cached, so each get() builds a new presenter from whatever the providers
 * return at that moment.
 */
package com.solnodor.v8sdk.launcher.mvp.presenter;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherIntentOperations;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.LaunchHandlersCreator;
import com.solnodor.v8sdk.launcher.mvp.launcher.ItemLauncher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LauncherPresenter_Factory implements Factory<LauncherPresenter> {
  private final MembersInjector<LauncherPresenter> launcherPresenterMembersInjector;
  private final Provider<V8SdkLogger> loggerProvider;
  private final Provider<LauncherMetricsReporter> metricsReporterProvider;
  private final Provider<LauncherIntentOperations> intentOperationsProvider;
  private final Provider<ItemLauncher> launcherProvider;
  private final Provider<LaunchHandlersCreator> launchHandlersCreatorProvider;

  public LauncherPresenter_Factory(
      MembersInjector<LauncherPresenter> launcherPresenterMembersInjector,
      Provider<V8SdkLogger> loggerProvider,
      Provider<LauncherMetricsReporter> metricsReporterProvider,
      Provider<LauncherIntentOperations> intentOperationsProvider,
      Provider<ItemLauncher> launcherProvider,
      Provider<LaunchHandlersCreator> launchHandlersCreatorProvider) {
    // These null checks are asserts, so they run only when Java assertions are enabled; otherwise
    // a null provider fails only once get() uses it.
    assert launcherPresenterMembersInjector != null;
    this.launcherPresenterMembersInjector = launcherPresenterMembersInjector;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert intentOperationsProvider != null;
    this.intentOperationsProvider = intentOperationsProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert launchHandlersCreatorProvider != null;
    this.launchHandlersCreatorProvider = launchHandlersCreatorProvider;
  }

  @Override
  public LauncherPresenter get() {
    // Arguments are evaluated left to right, so the logger provider is asked first and the handler
    // creator provider last, all before member injection.
    return MembersInjectors.injectMembers(
        launcherPresenterMembersInjector,
        new LauncherPresenter(
            loggerProvider.get(),
            metricsReporterProvider.get(),
            intentOperationsProvider.get(),
            launcherProvider.get(),
            launchHandlersCreatorProvider.get()));
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get().
   */
  public static Factory<LauncherPresenter> create(
      MembersInjector<LauncherPresenter> launcherPresenterMembersInjector,
      Provider<V8SdkLogger> loggerProvider,
      Provider<LauncherMetricsReporter> metricsReporterProvider,
      Provider<LauncherIntentOperations> intentOperationsProvider,
      Provider<ItemLauncher> launcherProvider,
      Provider<LaunchHandlersCreator> launchHandlersCreatorProvider) {
    return new LauncherPresenter_Factory(
        launcherPresenterMembersInjector,
        loggerProvider,
        metricsReporterProvider,
        intentOperationsProvider,
        launcherProvider,
        launchHandlersCreatorProvider);
  }
}
