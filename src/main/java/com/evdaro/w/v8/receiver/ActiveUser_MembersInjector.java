/*
 * Dagger members injector that fills the metricsReporter, logger and widgetPreferences fields of
 * an ActiveUser. injectMembers sets all three from the providers stored at construction. Each
 * static inject method sets one field from a provider the caller passes in. All of them write the
 * package-private fields directly, so this class must stay in the receiver's package.
 */
package com.evdaro.w.v8.receiver;

import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveUser_MembersInjector implements MembersInjector<ActiveUser> {
  private final Provider<TopAppsMetricsReporter> metricsReporterProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public ActiveUser_MembersInjector(Provider<TopAppsMetricsReporter> metricsReporterProvider, Provider<Logger> loggerProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {  
    // These null checks are assert statements, so they take effect only when the JVM runs with
    // assertions enabled.
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  public static MembersInjector<ActiveUser> create(Provider<TopAppsMetricsReporter> metricsReporterProvider, Provider<Logger> loggerProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {  
      return new ActiveUser_MembersInjector(metricsReporterProvider, loggerProvider, widgetPreferencesProvider);
  }

  @Override
  public void injectMembers(ActiveUser instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.metricsReporter = metricsReporterProvider.get();  
    instance.logger = loggerProvider.get();  
    instance.widgetPreferences = widgetPreferencesProvider.get();  
  }

  /**
   * This sets only this one field, and unlike injectMembers it does not check instance for null.
   */
  public static void injectMetricsReporter(ActiveUser instance, Provider<TopAppsMetricsReporter> metricsReporterProvider) {  
    instance.metricsReporter = metricsReporterProvider.get();
  }

  public static void injectLogger(ActiveUser instance, Provider<Logger> loggerProvider) {  
    instance.logger = loggerProvider.get();
  }

  public static void injectWidgetPreferences(ActiveUser instance, Provider<WidgetPreferences> widgetPreferencesProvider) {  
    instance.widgetPreferences = widgetPreferencesProvider.get();
  }
}
