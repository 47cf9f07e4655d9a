/*
 * Turns a launchable item and its click data into an Intent and starts it, and later handles
 * install events for conversion tracking. Building the Intent is left to LauncherIntentOperations,
 * and launchItem only starts what createLaunchIntent returns. onAppInstalled asks
 * ConversionTracker whether the installed package matches a tracked click. On a match it clears
 * the click, logs the parameters, reports the conversion metric and then runs the custom
 * conversion processor, in that order.
 */
package com.solnodor.v8sdk.launcher;

import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.ConversionParameters;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.CustomConversionProcessor;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherIntentOperations;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;

import javax.inject.Inject;

public class V8Launcher {

    private static String TAG = "V8Launcher";

    private LauncherIntentOperations launcherIntentOperations;
    private ConversionTracker conversionTracker;
    private LauncherMetricsReporter metricsReporter;
    private V8SdkLogger logger;
    private CustomConversionProcessor customConversionProcessor;

    @Inject
    public V8Launcher(LauncherIntentOperations launcherIntentOperations, ConversionTracker conversionTracker,
                      V8SdkLogger logger, LauncherMetricsReporter metricsReporter,
                      CustomConversionProcessor customConversionProcessor) {
        this.launcherIntentOperations = launcherIntentOperations;
        this.conversionTracker = conversionTracker;
        this.metricsReporter = metricsReporter;
        this.logger = logger;
        this.customConversionProcessor = customConversionProcessor;

    }

    /**
     * openIfInstalled is passed through unchanged; how it shapes the Intent is decided by
     * LauncherIntentOperations.
     */
    public Intent createLaunchIntent(Context context, LaunchableItem itemToLaunch, ClickData clickData,
                                     boolean openIfInstalled) {
        return launcherIntentOperations.createIntent(context, itemToLaunch, clickData, openIfInstalled);
    }

    public void launchItem(Context context, LaunchableItem itemToLaunch, ClickData clickData,
                           boolean openIfInstalled) {
        // Builds and starts in one step; any exception from startActivity, such as
        // ActivityNotFoundException, propagates to the caller.
        context.startActivity(createLaunchIntent(context, itemToLaunch, clickData, openIfInstalled));
    }

    public void onAppInstalled(String packageName) {
        // A null result means no tracked click matches this package, so the method does nothing
        // else.
        ConversionParameters conversionParameters = conversionTracker.onAppInstalled(packageName);
        if (conversionParameters != null) {
            // The click converts once; a later report of the same install finds it gone.
            conversionTracker.resetClick(packageName);
            logger.d(TAG, "Conversion detected for " + packageName + "\nConversion parameters: " + conversionParameters.toString());
            metricsReporter.onConversionReceived(conversionParameters);

            // Runs last, after the click is cleared and the metric reported, and receives only the
            // package name.
            customConversionProcessor.process(packageName);
        }
    }
}
