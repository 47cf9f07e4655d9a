/*
 * Reports the outcome of launching a FeaturedItem, building its click parameters from the item and
 * the ClickData with the featured-item extractor. Unlike the default handler, a success is always
 * reported to metrics, with one event name for a fresh launch and another for an item that was
 * already installed. Only a fresh launch is also recorded as a conversion click.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.handler.post;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;
import com.solnodor.v8sdk.launcher.mvp.helper.extractor.FeaturedItemClickParamsExtractor;

import java.util.Map;

/**
 * Defines how the MVP Launcher should acknowledge the result of a {@link com.solnodor.v8sdk.data.model.domain.FeaturedItem} launch attempt.
 */
public class FeaturedItemPostLaunchHandler implements PostLaunchHandler {

    private final LaunchableItem launchedItem;
    private final ClickData clickData;
    private final LauncherMetricsReporter metricsReporter;
    private final ConversionTracker conversionTracker;
    private FeaturedItemClickParamsExtractor extractor;

    /**
     * Accepts only a FeaturedItem but stores it in a LaunchableItem field, so this handler can be
     * built only for featured items.
     */
    public FeaturedItemPostLaunchHandler(
            FeaturedItem launchedItem,
            ClickData clickData,
            LauncherMetricsReporter metricsReporter,
            ConversionTracker conversionTracker,
            FeaturedItemClickParamsExtractor extractor) {
        this.launchedItem = launchedItem;
        this.clickData = clickData;
        this.metricsReporter = metricsReporter;
        this.conversionTracker = conversionTracker;
        this.extractor = extractor;
    }

    @Override
    public void handleSuccess(boolean itemAlreadyInstalled) {
        if (!itemAlreadyInstalled) {
            Map<String, String> params = extractor.extract(launchedItem, clickData);
            metricsReporter.onLaunchSuccess("FEATURED_ITEM_CLICK", params);
            conversionTracker.onClicked(launchedItem.getId(), params);
        } else {
            // An already-installed item still gets a metrics event, under its own event name, but
            // no conversion click is recorded for it.
            Map<String, String> params = extractor.extract(launchedItem, clickData);
            metricsReporter.onLaunchSuccess("PSM_APP_OPENED_FROM_WIDGET", params);
        }
    }

    @Override
    public void handleError(Throwable e) {
        metricsReporter.onLaunchError("ERROR_LAUNCH_FEATURED_ITEM", e);
    }

}
