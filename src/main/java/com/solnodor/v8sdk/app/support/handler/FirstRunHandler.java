package com.solnodor.v8sdk.app.support.handler;

import com.solnodor.v8sdk.app.support.compat.WidgetPrefsCompat;
import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;

import javax.inject.Inject;

public class FirstRunHandler {
    private AppSupportMetricsReporter appSupportMetricsReporter;
    private WidgetPrefsCompat widgetPrefsCompat;

    @Inject
    public FirstRunHandler(AppSupportMetricsReporter appSupportMetricsReporter,
                           WidgetPrefsCompat widgetPrefsCompat) {
        this.appSupportMetricsReporter = appSupportMetricsReporter;
        this.widgetPrefsCompat = widgetPrefsCompat;
    }

    /**
     * Reports the install only while installMetricSent() is false. This method does not record the
     * metric as sent, so each call reports again until that flag changes.
     */
    public void handle() {
        if (!widgetPrefsCompat.installMetricSent()) {
            appSupportMetricsReporter.onAppInstalled();
        }
    }
}
