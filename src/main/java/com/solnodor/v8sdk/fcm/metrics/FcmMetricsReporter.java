/*
 * Turns FCM message events into V8Metrics reports. A received message becomes a "GCM_RECEIVED"
 * event, with the message data as parameters and its id under MESSAGE_ID. A throwable becomes an
 * "ERROR_GCM_MESSAGE" error report.
 */
package com.solnodor.v8sdk.fcm.metrics;

import com.solnodor.v8sdk.fcm.RemoteMessageWrapper;
import com.solnodor.v8sdk.metrics.V8Metrics;

import javax.inject.Inject;

/**
 * Reports metrics for FCM messages.
 */
public class FcmMetricsReporter {

    private static final String PARAM_MESSAGE_ID = "MESSAGE_ID";

    private final V8Metrics v8Metrics;

    @Inject
    public FcmMetricsReporter(V8Metrics v8Metrics) {
        this.v8Metrics = v8Metrics;
    }

    public void onMessageReceived(RemoteMessageWrapper remoteMessage) {
        v8Metrics.startReportingEvent()
                .withName("GCM_RECEIVED")
                .withParameters(remoteMessage.getData())
                .withParameter(PARAM_MESSAGE_ID, remoteMessage.getMessageId())
                .report();
    }

    /**
     * SaveRegistrationJob also calls this for failed token saves, so those appear under the same
     * error name.
     */
    public void onMessageError(Throwable throwable) {
        v8Metrics.startReportingError()
                .withName("ERROR_GCM_MESSAGE")
                .withThrowable(throwable)
                .report();
    }
}
