/*
 * Sends a batch of events to a configurable endpoint. sendEvents builds a PinlyticsEventLog from
 * the injected context and device data plus the current custom tracking fields, serializes it to
 * JSON, and posts it asynchronously. On a non-2xx status or a transport failure it hands the
 * endpoint and custom fields to the retry scheduler, then reports the error through the listener.
 * setReportingEndpoint must be called before sendEvents.
 */
package com.solnodor.v8sdk.pinlytics.network;

import android.content.Context;
import android.util.Log;

import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.Event;
import com.solnodor.v8sdk.pinlytics.PinlyticsEventLog;
import com.solnodor.v8sdk.pinlytics.schedule.RetryScheduler;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestManager {

    private static final String TAG = "RequestManager";
    private final Context context;
    private final V8SdkLogger logger;
    private final PinlyticsApiService apiService;
    private final DeviceInfo deviceInfo;
    private final SprintFramework sprintFramework;
    private final RetryScheduler retryScheduler;
    private String reportingEndpoint;
    /**
     * Starts empty so addCustomTrackingField works without a prior set; the same map object is
     * passed to each event log and to the retry scheduler.
     */
    private HashMap<String, String> customTrackingFields = new HashMap<>();

    @Inject
    public RequestManager(Context context, V8SdkLogger logger, PinlyticsApiService apiService, DeviceInfo deviceInfo, SprintFramework sprintFramework, RetryScheduler retryScheduler) {
        this.context = context;
        this.logger = logger;
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
        this.sprintFramework = sprintFramework;
        this.retryScheduler = retryScheduler;
    }

    public void setReportingEndpoint(String reportingEndpoint) {
        this.reportingEndpoint = reportingEndpoint;
    }

    public void addCustomTrackingField(String key, String value) {
        customTrackingFields.put(key, value);
    }

    /**
     * Replaces the whole map rather than merging; later addCustomTrackingField calls then modify
     * the caller's map.
     */
    public void setCustomTrackingField(HashMap<String, String> customTrackingFields) {
        this.customTrackingFields = customTrackingFields;
    }

    public String getReportingEndpoint() {
        return reportingEndpoint;
    }

    public void sendEvents(List<Event> events, final SendEventsListener callback) {
        // Checked before any work, so a missing endpoint throws synchronously and no retry is
        // scheduled.
        if (reportingEndpoint == null) throw new IllegalArgumentException("reporting end point can't be null");

        logger.v(TAG, "Posting to: " + reportingEndpoint);

        final PinlyticsEventLog requestBody = generateLog(events);

        final String bodyJson = requestBody.toJson();

        // The full body is logged only when verbose logging is enabled, unlike the endpoint line
        // above, which is passed to the logger unconditionally.
        if (logger.isLoggable(Log.VERBOSE)) logger.v(TAG, "Request body: " + bodyJson);

        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), bodyJson);

        Call<Void> call = apiService.sendEvent(reportingEndpoint, body);
        // enqueue returns immediately; exactly one of the two callbacks below runs later with the
        // result.
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                logger.v(TAG, "Response: " + response);
                // isSuccessful covers status 200–299; e.g. a 503 takes the else branch, schedules
                // a retry and reports "HTTP status: 503".
                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    logger.e(TAG, "Response is not successful");
                    // The endpoint and fields are read when the response arrives, so values
                    // changed after sendEvents started are what get retried.
                    retryScheduler.schedule(reportingEndpoint, customTrackingFields);
                    callback.onFail(new IllegalStateException("Unsuccessful request. HTTP status: " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                logger.e(TAG, t);
                retryScheduler.schedule(reportingEndpoint, customTrackingFields);
                callback.onFail(t);
            }
        });
    }

    /**
     * Each call builds a fresh log, so device and ad details are read again for every batch.
     */
    protected PinlyticsEventLog generateLog(List<Event> events) {
        PinlyticsEventLog pinlyticsEventLog = new PinlyticsEventLog(context, deviceInfo, sprintFramework);
        pinlyticsEventLog.setCustomFields(customTrackingFields);
        pinlyticsEventLog.setEvents(events);
        return pinlyticsEventLog;
    }

    abstract public static class SendEventsListener {
        public abstract void onSuccess();

        public abstract void onFail(Throwable e);
    }
}
