/*
 * Turns notification lifecycle outcomes into V8Metrics reports. Displayed, not-displayed and
 * dismissed outcomes become named events that share one parameter map, and a failure becomes an
 * error report that carries the throwable.
 */
package com.solnodor.v8sdk.fcm.support;

import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.metrics.Event;
import com.solnodor.v8sdk.metrics.V8Metrics;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FcmSupportMetricsReporter {

  private final V8Metrics v8Metrics;

  @Inject
  public FcmSupportMetricsReporter(V8Metrics v8Metrics) {
    this.v8Metrics = v8Metrics;
  }

  void onNotificationDisplayed(V8Notification notification, String campaignId) {
    v8Metrics.reportEvent(new Event(
        "NOTIFICATION_DISPLAYED",
        getNotificationEventParams(notification, campaignId)
    ));
  }

  /**
   * Builds the event through the fluent reporter so that REASON can be added on top of the shared
   * parameters from getNotificationEventParams.
   */
  void onNotificationNotDisplayed(V8Notification notification, String campaignId, String reason) {
    v8Metrics.startReportingEvent()
        .withName("NOTIFICATION_NOT_DISPLAYED")
        .withParameters(getNotificationEventParams(notification, campaignId))
        .withParameter("REASON", reason)
        .report();
  }

  /**
   * Only the campaign ID goes into the message text; string concatenation turns a null ID into
   * "null".
   */
  void onNotificationFailed(String campaignId, Throwable error) {
    v8Metrics.reportError(new com.solnodor.v8sdk.metrics.Error(
        "NOTIFICATION_FAILED",
        "Notification failed. Campaign ID: " + campaignId,
        error
    ));
  }

  void onNotificationDismissed(V8Notification notification, String campaignId) {
    v8Metrics.reportEvent(new Event(
        "NOTIFICATION_DISMISSED",
        getNotificationEventParams(notification, campaignId)
    ));
  }

  /**
   * Returns a new map on each call. HashMap accepts null values, so a missing title or URI is
   * stored as null, but a null notification throws NullPointerException here.
   */
  private Map<String, String> getNotificationEventParams(V8Notification notification, String campaignId) {
    Map<String, String> notificationParams = new HashMap<>();

    notificationParams.put("CAMPAIGN_ID", campaignId);
    notificationParams.put("Alternate ID", notification.getAlternateId());
    notificationParams.put("Title", notification.getTitle());
    notificationParams.put("URI", notification.getLaunchUri());

    return notificationParams;
  }
}
