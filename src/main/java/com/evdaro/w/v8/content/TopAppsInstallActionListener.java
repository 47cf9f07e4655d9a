/*
 * Reacts to app install and uninstall events. An install refreshes every widget only when the
 * package is among the saved displayed names. Every uninstall is forwarded to V8AppUsage, and the
 * uninstall of V1_PACKAGE_NAME is also reported as a metric.
 */
package com.evdaro.w.v8.content;

import android.text.TextUtils;

import com.solnodor.v8sdk.app.support.content.AppEventHandler;
import com.solnodor.v8sdk.usage.V8AppUsage;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import java.util.List;

import javax.inject.Inject;

public class TopAppsInstallActionListener implements AppEventHandler.AppInstallActionListener {
    private final static String TAG = TopAppsInstallActionListener.class.getSimpleName();
    private TopAppsPresenterDispatcher topAppsPresenterDispatcher;
    private TopAppsMetricsReporter metricsReporter;
    private TopAppsDisplayedItems topAppsDisplayedItems;
    private V8AppUsage v8AppUsage;
    private Logger logger;
    private static final String V1_PACKAGE_NAME = "com.solnodor.v1";

    @Inject
    public TopAppsInstallActionListener(TopAppsMetricsReporter metricsReporter, Logger logger,
                                        V8AppUsage v8AppUsage, TopAppsPresenterDispatcher topAppsPresenterDispatcher,
                                        TopAppsDisplayedItems topAppsDisplayedItems) {
        this.metricsReporter = metricsReporter;
        this.logger = logger;
        this.v8AppUsage = v8AppUsage;
        this.topAppsPresenterDispatcher = topAppsPresenterDispatcher;
        this.topAppsDisplayedItems = topAppsDisplayedItems;
    }

    @Override
    public void onAppInstalled(String packageName) {
        List<String> currentlyDisplayedApps = topAppsDisplayedItems.getCurrentlyDisplayedItems();
        // For example, if the saved names are [a, b], installing b refreshes all widgets while
        // installing c does nothing.
        if (currentlyDisplayedApps.contains(packageName)) {
            topAppsPresenterDispatcher.onContentUpdatedAllWidgets();
        }
    }

    @Override
    public void onAppUninstalled(String packageName) {
        // Runs for every uninstalled package, before the V1 check.
        v8AppUsage.onAppUninstalled(packageName);
        // TextUtils.equals treats two nulls as equal and a single null as unequal, so a null
        // package name does not throw here.
        if (TextUtils.equals(packageName, V1_PACKAGE_NAME)) {
            logger.v(TAG, "V1 Solnodor was uninstalled");
            metricsReporter.onV1Uninstalled();
        }
    }
}
