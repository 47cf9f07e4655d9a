/*
 * Dagger factory for FirstRunHandler: each get() builds a new handler from the metrics reporter
 * and widget prefs providers. The FirstRunHandler constructor reads installMetricSent()
 * immediately. So the moment get() is called fixes which flag value that handler acts on.
 */
package com.solnodor.v8sdk.app.support.handler;

import com.solnodor.v8sdk.app.support.compat.WidgetPrefsCompat;
import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstRunHandler_Factory implements Factory<FirstRunHandler> {
  private final Provider<AppSupportMetricsReporter> appSupportMetricsReporterProvider;

  private final Provider<WidgetPrefsCompat> widgetPrefsCompatProvider;

  public FirstRunHandler_Factory(
      Provider<AppSupportMetricsReporter> appSupportMetricsReporterProvider,
      Provider<WidgetPrefsCompat> widgetPrefsCompatProvider) {  
    // Asserts run only with assertions enabled; otherwise a null provider fails when get() calls
    // it.
    assert appSupportMetricsReporterProvider != null;
    this.appSupportMetricsReporterProvider = appSupportMetricsReporterProvider;
    assert widgetPrefsCompatProvider != null;
    this.widgetPrefsCompatProvider = widgetPrefsCompatProvider;
  }

  @Override
  public FirstRunHandler get() {  
    // Arguments follow the constructor's order: reporter first, then widget prefs.
    return new FirstRunHandler(
        appSupportMetricsReporterProvider.get(), widgetPrefsCompatProvider.get());
  }

  public static Factory<FirstRunHandler> create(
      Provider<AppSupportMetricsReporter> appSupportMetricsReporterProvider,
      Provider<WidgetPrefsCompat> widgetPrefsCompatProvider) {  
    return new FirstRunHandler_Factory(
        appSupportMetricsReporterProvider, widgetPrefsCompatProvider);
  }
}
