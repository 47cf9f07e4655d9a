/*
 * Forwards sessions and events to a Pinlytics client and does not report errors. initialize starts
 * the client with the configured app id and key and attaches the primary zone id as a custom
 * tracking field. That field is present on logged events only once initialize has run.
 */
package com.solnodor.v8sdk.metrics.reporters;

import android.content.Context;

import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.metrics.Error;
import com.solnodor.v8sdk.metrics.Event;
import com.solnodor.v8sdk.metrics.MetricsConfiguration;
import com.solnodor.v8sdk.metrics.util.PrevHashIdInjector;
import com.solnodor.v8sdk.pinlytics.Pinlytics;

/**
 * Reports events to Pinlytics.
 */

public class PinlyticsReporter implements MetricReporter {
    private final Context context;
    private final MetricsConfiguration configuration;
    private final Pinlytics pinlytics;
    private final PrevHashIdInjector prevHashIdInjector;

    public PinlyticsReporter(Context context, MetricsConfiguration configuration, Pinlytics pinlytics,
                             PrevHashIdInjector prevHashIdInjector) {
        this.context = context;
        this.configuration = configuration;
        this.pinlytics = pinlytics;
        this.prevHashIdInjector = prevHashIdInjector;
    }

    @Override
    public void initialize() {
        pinlytics.init(context, configuration.getPinlyticsAppId(), configuration.getPinlyticsAppKey());
        // The zone id is read from the stored configuration at initialization, not from V8Core as
        // Fabric's is.
        String zoneId = V8Configuration.get(context).getPrimaryZoneId();
        pinlytics.addCustomTrackingField("zone_id", zoneId);
    }

    @Override
    public void startSession() {
        pinlytics.startSession();
    }

    @Override
    public void endSession() {
        pinlytics.endSession();
    }

    @Override
    public void reportEvent(Event event) {
        // Runs before the parameter check, so anything it adds to the event decides which log
        // overload is used. Flurry, earlier in the reporter array, reports the event before this
        // point.
        prevHashIdInjector.injectIfNeeded(event);
        if (event.getParameters().isEmpty()) {
            pinlytics.log(event.getName());
        } else {
            pinlytics.log(event.getName(), event.getParameters());
        }
    }

    @Override
    public void reportError(Error error) {
        // Does not report errors
    }

    @Override
    public String getTag() {
        return "Pinlytics";
    }
}
