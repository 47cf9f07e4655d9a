/*
 * Sends app-support events and errors to V8Metrics through its report builders, one report per
 * call.
 */
package com.solnodor.v8sdk.app.support.report;

import com.solnodor.v8sdk.metrics.MetricConstants;
import com.solnodor.v8sdk.metrics.V8Metrics;

import javax.inject.Inject;

public class AppSupportMetricsReporter {

    private final V8Metrics v8Metrics;

    @Inject
    public AppSupportMetricsReporter(V8Metrics v8Metrics) {
        this.v8Metrics = v8Metrics;
    }

    /**
     * This app's first start on the device.
     */
    public void onAppInstalled() {
        // Only the event name is set before reporting. No other data goes with it.
        v8Metrics.startReportingEvent().withName(MetricConstants.EventNames.WIDGET_INSTALL).report();
    }

    public void onPackageChangeError(Throwable error) {
        // PackageChangeJob calls this once for each run that ends in a runtime exception. The
        // throwable travels with the fixed error name.
        v8Metrics.startReportingError().withName("ERROR_PACKAGE_CHANGE").withThrowable(error).report();
    }
}
