/*
 * Reports the outcome of launching a plain LaunchableItem. Only a launch of an item that was not
 * already installed is recorded, both as a metrics success and as a conversion click that share
 * one parameter map. Any failure is recorded as a launch error.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.handler.post;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;
import com.solnodor.v8sdk.launcher.mvp.helper.extractor.DefaultClickParamsExtractor;

import java.util.Map;

/**
 * Defines how the MVP Launcher should acknowledge the result of a default {@link com.solnodor.v8sdk.data.model.domain.LaunchableItem} launch attempt.
 */
public class DefaultPostLaunchHandler implements PostLaunchHandler {

    private final LaunchableItem launchedItem;
    private final ClickData clickData;
    private final LauncherMetricsReporter metricsReporter;
    private final ConversionTracker conversionTracker;
    private final DefaultClickParamsExtractor extractor;

    public DefaultPostLaunchHandler(
            LaunchableItem launchedItem,
            ClickData clickData,
            LauncherMetricsReporter metricsReporter,
            ConversionTracker conversionTracker,
            DefaultClickParamsExtractor extractor) {
        this.launchedItem = launchedItem;
        this.clickData = clickData;
        this.metricsReporter = metricsReporter;
        this.conversionTracker = conversionTracker;
        this.extractor = extractor;
    }

    @Override
    public void handleSuccess(boolean itemAlreadyInstalled) {
        // An already-installed item produces no report at all, so only a fresh launch counts as a
        // click.
        if (!itemAlreadyInstalled) {
            // The same params map feeds both the metrics event and the conversion click, so both
            // carry identical click parameters, keyed by the item's id for the conversion.
            Map<String, String> params = extractor.extract(launchedItem, clickData);
            metricsReporter.onLaunchSuccess("ITEM_CLICK", params);
            conversionTracker.onClicked(launchedItem.getId(), params);
        }
    }

    @Override
    public void handleError(Throwable e) {
        metricsReporter.onLaunchError("ERROR_LAUNCH_ITEM", e);
    }

}
