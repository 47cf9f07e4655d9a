/*
 * Records the widget's placed time only once: checkFirstRun writes it only when the preferences
 * report it unset, so later calls keep the first value.
 */
package com.evdaro.w.v8.metrics;

import com.evdaro.w.v8.preference.WidgetPreferences;

import javax.inject.Inject;

public class FirstRunChecker {

    private final WidgetPreferences preferences;

    @Inject
    public FirstRunChecker(WidgetPreferences preferences) {
        this.preferences = preferences;
    }

    public void checkFirstRun() {
        if(!preferences.placedTimeSet()) {
            preferences.setPlacedTime();
        }
    }
}
