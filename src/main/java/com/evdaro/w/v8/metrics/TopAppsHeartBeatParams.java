/*
 * Supplies the extra key/value pairs and the FCM registration state that a container heartbeat
 * reads through ContainerHeartBeatParams. getCustomParams reports the widget size and whether a
 * WidgetProvider widget is on the desktop. The size comes from getWidgetSizeCompat, which first
 * moves any size left under the old global metrics key into WidgetPreferences. Migration and
 * reporting therefore happen in one step, and the old key is cleared after its first nonempty
 * read.
 */
package com.evdaro.w.v8.metrics;

import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.metrics.ContainerHeartBeatParams;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.provider.WidgetProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TopAppsHeartBeatParams implements ContainerHeartBeatParams {
    /**
     * This is the global metrics parameter key checked for a widget size to copy into
     * WidgetPreferences.
     */
    private static final String OLD_WIDGET_KEY = "widget_size";

    private V8Fcm v8Fcm;
    private V8Metrics v8Metrics;
    private WidgetPreferences widgetPreferences;
    private WidgetOnDesktopChecker widgetOnDesktopChecker;

    @Inject
    public TopAppsHeartBeatParams(V8Fcm v8Fcm,
                                  WidgetOnDesktopChecker widgetOnDesktopChecker,
                                  V8Metrics v8Metrics,
                                  WidgetPreferences widgetPreferences) {
        this.v8Fcm = v8Fcm;
        this.widgetPreferences = widgetPreferences;
        this.v8Metrics = v8Metrics;
        this.widgetOnDesktopChecker = widgetOnDesktopChecker;
    }

    @Override
    public Map<String, String> getCustomParams() {
        Map<String, String> map = new HashMap<>();
        map.put("WIDGET_SIZE", getWidgetSizeCompat());
        map.put("WIDGET_ON_DESKTOP", String.valueOf(widgetOnDesktopChecker.isWidgetOnDesktop(WidgetProvider.class)));
        return map;
    }

    @Override
    public boolean isGcmRegistered() {
        return v8Fcm.isFcmRegistered();
    }

    // Migrates a widget size stored as a global metrics parameter into the widget preferences
    private String getWidgetSizeCompat() {
        String oldWidgetValue = v8Metrics.getGlobalParameterValue(OLD_WIDGET_KEY, null);
        String currentWidgetSize = widgetPreferences.getWidgetSize("none");
        // A null or empty old value leaves the preference untouched. For example, an old value
        // "4x2" with a stored "none" returns "4x2", saves it, and deletes the global key.
        if(oldWidgetValue != null && oldWidgetValue.length() > 0) {
            currentWidgetSize = oldWidgetValue;
            widgetPreferences.setWidgetSize(currentWidgetSize);
            v8Metrics.removeGlobalParameterValue(OLD_WIDGET_KEY);
        }

        return currentWidgetSize;
    }
}
