/*
 * Filters package broadcasts and sends the ones that pass to AppEventHandler. Runtime failures are
 * caught, logged and reported to AppSupportMetricsReporter instead of escaping onReceive.
 */
package com.solnodor.v8sdk.app.support.content;

import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;
import com.solnodor.v8sdk.common.util.IntentVerifier;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import javax.inject.Inject;

/**
 * Turns PACKAGE_ADDED and PACKAGE_REMOVED into install and removal events; an update of an app
 * that stays installed is neither.
 */
public class PackageBroadcastReceiverDelegate {

    private static final String TAG = "PackageReceiver";

    private final V8SdkLogger logger;
    private final IntentVerifier intentVerifier;
    private final AppEventHandler appEventHandler;
    private final AppSupportMetricsReporter metricsReporter;

    @Inject
    public PackageBroadcastReceiverDelegate(V8SdkLogger logger, IntentVerifier intentVerifier,
                                            AppEventHandler appEventHandler, AppSupportMetricsReporter metricsReporter) {
        this.logger = logger;
        this.intentVerifier = intentVerifier;
        this.appEventHandler = appEventHandler;
        this.metricsReporter = metricsReporter;
    }

    public void onReceive(Context context, Intent intent) {
        // Three cases exit early: an action other than added or removed, no data URI, or
        // EXTRA_REPLACING set to true. The last case drops both the removal and the addition
        // broadcast of an app update.
        if (!intentVerifier.intentHasValidAction(intent, Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED)
                || intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            logger.v(TAG, "Ignored: " + intent);
            return;
        }
        // For a package URI such as package:com.example.app, the scheme-specific part is
        // com.example.app.
        String packageName = intent.getData().getSchemeSpecificPart();
        try {
            // Any action that passed the filter and is not ADDED must be REMOVED, so the else
            // branch handles an uninstall.
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                appEventHandler.onAppInstalled(packageName);
            } else {
                appEventHandler.onAppUninstalled(packageName);
            }
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; an Error still propagates out of the receiver.
            logger.e(TAG, e);
            metricsReporter.onPackageChangeError(e);
        }
    }
}
