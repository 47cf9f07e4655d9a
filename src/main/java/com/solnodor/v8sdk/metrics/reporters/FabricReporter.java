/*
 * Sends errors to Crashlytics and tags crash reports with zone identifiers, the environment and
 * the global parameters. Events and session calls are ignored. The keys are written once in
 * initialize from values read at that moment, so later changes to the global parameters reach
 * Crashlytics only if initialize runs again. Each error adds its description to the Crashlytics
 * log and records its throwable as a non-fatal exception.
 */
package com.solnodor.v8sdk.metrics.reporters;

import com.crashlytics.android.Crashlytics;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.identifier.ZoneToken2;
import com.solnodor.v8sdk.metrics.Error;
import com.solnodor.v8sdk.metrics.Event;
import com.solnodor.v8sdk.metrics.GlobalParameters;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;

import java.util.Map;

/**
 * Reports errors to Fabric's Crashlytics.
 */

public class FabricReporter implements MetricReporter {
    private final FabricInitializer fabricInitializer;
    private final GlobalParameters globalParameters;
    private final String zoneId;
    private final EnvironmentOptions.Environment environment;
    private final ZoneToken zoneToken;
    private final ZoneToken2 zoneToken2;

    public FabricReporter(FabricInitializer fabricInitializer, GlobalParameters globalParameters,
                          String zoneId, EnvironmentOptions.Environment environment, ZoneToken zoneToken, ZoneToken2 zoneToken2) {
        this.fabricInitializer = fabricInitializer;
        this.globalParameters = globalParameters;
        this.zoneId = zoneId;
        this.environment = environment;
        this.zoneToken = zoneToken;
        this.zoneToken2 = zoneToken2;
    }

    @Override
    public void initialize() {
        // Runs before the keys are written so the setter calls below reach an initialized
        // Crashlytics.
        fabricInitializer.initializeIfNeeded();
        setCrashlyticsKeys(globalParameters, zoneId);
    }

    @Override
    public void startSession() {
        // No-op
    }

    @Override
    public void endSession() {
        // No-op
    }

    @Override
    public void reportEvent(Event event) {
        // No-op
    }

    @Override
    public void reportError(Error error) {
        Crashlytics.log(error.getDescription());
        Crashlytics.logException(error.getThrowable());
    }

    @Override
    public String getTag() {
        return "Fabric";
    }

    /**
     * The order of these calls decides clashes. A global parameter named zone_id or zone_token2
     * overwrites the value set just before it, while environment, set last, wins over a map entry
     * of that name.
     */
    private void setCrashlyticsKeys(GlobalParameters globalParameters, String zoneId) {
        // The first token becomes the Crashlytics user identifier rather than a plain key.
        Crashlytics.setUserIdentifier(zoneToken.getStringValue());
        Crashlytics.setString("zone_token2", zoneToken2.getStringValue());
        Crashlytics.setString("zone_id", zoneId);
        Map<String, String> globalParametersMap = globalParameters.getGlobalParametersMap();
        setCrashlyticsKeysFromMap(globalParametersMap);
        Crashlytics.setString("environment", environment.toString());
    }

    private void setCrashlyticsKeysFromMap(Map<String, String> parameters) {
        for (Map.Entry<String, String> globalParamEntry : parameters.entrySet()) {
            Crashlytics.setString(globalParamEntry.getKey(), globalParamEntry.getValue());
        }
    }
}
