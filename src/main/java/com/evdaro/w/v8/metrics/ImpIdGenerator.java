/*
 * Creates a random UUID string, stores it in WidgetPreferences through setImpId and returns it, so
 * each call replaces the id that TopAppsMetricsReporter attaches as IMP_ID.
 */
package com.evdaro.w.v8.metrics;

import com.evdaro.w.v8.preference.WidgetPreferences;

import java.util.UUID;

import javax.inject.Inject;

public class ImpIdGenerator {
    private WidgetPreferences widgetPreferences;

    @Inject
    public ImpIdGenerator(WidgetPreferences widgetPreferences) {
        this.widgetPreferences = widgetPreferences;
    }

    public String generateImpId() {
        String impId = UUID.randomUUID().toString();
        widgetPreferences.setImpId(impId);
        return impId;
    }
}
