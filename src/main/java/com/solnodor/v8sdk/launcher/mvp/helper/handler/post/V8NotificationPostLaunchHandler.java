/*
 * Reports the outcome of launching a V8Notification, optionally through one of its actions. A
 * success is reported as a clicked notification, with metrics and a conversion click sharing one
 * parameter map. A failure is reported as a launch error, and the notification is then handed back
 * to V8Fcm to be shown again with the campaign id taken from the click data.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.handler.post;

import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;
import com.solnodor.v8sdk.launcher.mvp.helper.extractor.V8NotificationClickParamsExtractor;

import java.util.Map;

/**
 * Defines how the MVP Launcher should acknowledge the result of a {@link V8Notification} launch attempt.
 */
public class V8NotificationPostLaunchHandler implements PostLaunchHandler {

    private final V8Notification launchedNotif;
    /**
     * Null when no action was launched; the success path checks for this before reading the launch
     * URI.
     */
    private final V8Notification.Action launchedAction;
    private final ClickData clickData;
    private final V8Fcm v8Fcm;
    private final LauncherMetricsReporter metricsReporter;
    private final ConversionTracker conversionTracker;
    private final V8NotificationClickParamsExtractor extractor;

    public V8NotificationPostLaunchHandler(
            V8Notification launchedNotif,
            V8Notification.Action launchedAction,
            ClickData clickData,
            V8Fcm v8Fcm,
            LauncherMetricsReporter metricsReporter,
            ConversionTracker conversionTracker,
            V8NotificationClickParamsExtractor extractor) {
        this.launchedNotif = launchedNotif;
        this.launchedAction = launchedAction;
        this.clickData = clickData;
        this.v8Fcm = v8Fcm;
        this.metricsReporter = metricsReporter;
        this.conversionTracker = conversionTracker;
        this.extractor = extractor;
    }

    @Override
    public void handleSuccess(boolean itemAlreadyInstalled) {
        // Re-engagement notifications are reported even when the target was already installed,
        // while other notifications are reported only when it was not.
        if (!itemAlreadyInstalled || launchedNotif.isReengagement()) {
            Map<String, String> params = extractor.extract(launchedNotif, clickData);

            // Include the launched action's URI, if an action was launched
            if (launchedAction != null) {
                // Added after extraction, so it replaces any URI entry the extractor produced and
                // reaches both the metrics event and the conversion click.
                params.put("URI", launchedAction.getLaunchUri());
            }
            metricsReporter.onLaunchSuccess("NOTIFICATION_CLICKED", params);
            conversionTracker.onClicked(launchedNotif.getId(), params);
        }
    }

    @Override
    public void handleError(Throwable e) {
        metricsReporter.onLaunchError("ERROR_LAUNCH_NOTIFICATION", e);
        // The error is reported before reshowing, so the error event is recorded even if reshowing
        // throws.
        String campaignId = clickData.getCampaignIdClickParameter().getValue();
        v8Fcm.reshowNotification(launchedNotif, campaignId);
    }

}
