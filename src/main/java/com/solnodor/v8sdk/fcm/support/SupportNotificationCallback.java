/*
 * Implements FcmNotificationCallback for the support module. The display, not-displayed, failure
 * and dismissal callbacks hand their data to FcmSupportMetricsReporter. A click is logged and,
 * when both the notification and the campaign ID are present, becomes an activity launch through
 * V8Launcher. That launch carries ClickData built from V8Core's zone and segment values and the
 * campaign ID.
 */
package com.solnodor.v8sdk.fcm.support;

import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.fcm.FcmNotificationCallback;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.launcher.V8Launcher;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;

public class SupportNotificationCallback implements FcmNotificationCallback {
  private static final String TAG = "SupportNotificationCallback";

  private final Context context;
  private final V8Launcher launcher;
  private final V8SdkLogger logger;
  private final V8Core v8Core;
  private final FcmSupportMetricsReporter metricsReporter;

  public SupportNotificationCallback(
      Context context,
      V8Launcher launcher,
      V8SdkLogger logger,
      V8Core v8Core,
      FcmSupportMetricsReporter metricsReporter) {
    this.context = context;
    this.launcher = launcher;
    this.logger = logger;
    this.v8Core = v8Core;
    this.metricsReporter = metricsReporter;
  }

  @Override
  public void onNotificationDisplayed(V8Notification notification, String campaignId) {
    metricsReporter.onNotificationDisplayed(notification, campaignId);
  }

  @Override
  public void onNotificationNotDisplayed(
      V8Notification notification, String campaignId, String reason) {
    metricsReporter.onNotificationNotDisplayed(notification, campaignId, reason);
  }

  /**
   * The notification argument is dropped, because the reporter's failure method takes only the
   * campaign ID and the error.
   */
  @Override
  public void onNotificationFailed(V8Notification notification, String campaignId, Throwable error) {
    metricsReporter.onNotificationFailed(campaignId, error);
  }

  @Override
  public void onNotificationClicked(
      V8Notification notification, int callToActionPosition, String campaignId) {
    // This log line runs before the null check, so a click with a null notification is still
    // recorded with "null" in place of the package name.
    logger.d(TAG, "Notification clicked: "
        + (notification != null ? notification.getPackageName() : null) + "; " + campaignId);

    // A launch needs both values. Without either one, only an error is logged, and no metrics
    // event is reported for the click.
    if (notification != null && campaignId != null) {
      logger.d(TAG, "Notification clicked: " + notification.getPackageName() + "; " + campaignId);

      Intent launchIntent = launcher.createLaunchIntent(context,
          notification, getClickData(campaignId, callToActionPosition), false);
      // Starts the activity with the intent exactly as the launcher built it.
      context.startActivity(launchIntent);
    } else {
      logger.e(TAG, "Couldn't process notification click. No campaign ID or no notification given.");
    }
  }

  @Override
  public void onNotificationDismissed(V8Notification notification, String campaignId) {
    metricsReporter.onNotificationDismissed(notification, campaignId);
  }

  /**
   * Overriding this protected hook lets a subclass change the click data. The default builds
   * straight from getDefaultClickDataBuilder.
   */
  protected ClickData getClickData(String campaignId, int callToActionPosition) {
    return getDefaultClickDataBuilder(campaignId, callToActionPosition)
        .build();
  }

  /**
   * Reads the zone ID and segment experience from v8Core at click time, so the click carries their
   * current values. The source is always "notification", and the position is the call-to-action
   * index passed in.
   */
  private final ClickData.Builder getDefaultClickDataBuilder(String campaignId, int callToActionPosition) {
    return new ClickData.Builder()
        .source("notification")
        .zoneId(v8Core.getZoneId())
        .segmentExp(v8Core.getSegmentExperience())
        .campaignId(campaignId)
        .position(callToActionPosition);
  }
}
