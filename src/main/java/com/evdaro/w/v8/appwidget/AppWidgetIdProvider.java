/*
 * Looks up the widget IDs that the AppWidgetManager holds for one provider component, and picks
 * the first of them, or INVALID_APPWIDGET_ID when there are none.
 */
package com.evdaro.w.v8.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

public class AppWidgetIdProvider {

    private final AppWidgetManager appWidgetManager;
    private final ComponentName providerComponentName;

    public AppWidgetIdProvider(AppWidgetManager appWidgetManager, ComponentName providerComponentName) {
        this.appWidgetManager = appWidgetManager;
        this.providerComponentName = providerComponentName;
    }

    public int getFirstAppWidgetId() {
        int[] appWidgetIds = getAllAppWidgetIds();
        // A null array and an empty array both give INVALID_APPWIDGET_ID, so callers must check
        // for that value before using the ID.
        return (appWidgetIds != null && appWidgetIds.length > 0) ? appWidgetIds[0] : AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    public int[] getAllAppWidgetIds() {
        return appWidgetManager.getAppWidgetIds(providerComponentName);
    }
}
