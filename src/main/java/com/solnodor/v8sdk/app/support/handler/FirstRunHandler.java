package com.solnodor.v8sdk.app.support.handler;

import com.solnodor.v8sdk.app.support.compat.WidgetPrefsCompat;
import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;

import javax.inject.Inject;

public class FirstRunHandler {
    private AppSupportMetricsReporter appSupportMetricsReporter;
    private WidgetPrefsCompat widgetPrefsCompat;
    /**
     * Read as the app starts: handle() runs once the carrier identifiers arrive, after this start
     * has recorded the widget's placed time, which installMetricSent() reads.
     */
    private final boolean installMetricSent;

    @Inject
    public FirstRunHandler(AppSupportMetricsReporter appSupportMetricsReporter,
                           WidgetPrefsCompat widgetPrefsCompat) {
        this.appSupportMetricsReporter = appSupportMetricsReporter;
        this.widgetPrefsCompat = widgetPrefsCompat;
        this.installMetricSent = widgetPrefsCompat.installMetricSent();
    }

    /**
     * Reports the install only if installMetricSent() was false as the app started. This method
     * does not record the metric as sent.
     */
    public void handle() {
        if (!installMetricSent) {
            appSupportMetricsReporter.onAppInstalled();
        }
    }
}
