/*
 * Event names used by TopAppsMetricsReporter. The V1_UNINSTALLED constant's value differs from its
 * field name, so reports carry the string value, not the identifier.
 */
package com.evdaro.w.v8.metrics;

public interface TopAppsMetricsConstant {
    interface Events {
        String FIRST_USE_ADVANCED = "FIRST_USE_ADVANCED";
        String FIRST_USE_DISMISSED = "FIRST_USE_DISMISSED";
        String FIRST_USE_EXPIRED = "FIRST_USE_EXPIRED";
        String V1_UNINSTALLED = "V1_SOLNODOR_UNINSTALLED";
        String DISPLAY_UPDATED = "DISPLAY_UPDATED";
    }
}
