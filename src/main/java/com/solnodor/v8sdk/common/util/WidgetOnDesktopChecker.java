/*
 * Reports whether the home screen currently hosts at least one widget of a given AppWidgetProvider
 * class. It does this by asking the AppWidgetManager for the widget ids bound to that provider's
 * component.
 */
package com.solnodor.v8sdk.common.util;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import javax.inject.Inject;

public class WidgetOnDesktopChecker {
    private static final String TAG = "WidgetOnDesktop";
    private final Context context;
    private final V8SdkLogger logger;

    @Inject
    public WidgetOnDesktopChecker(Context context, V8SdkLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public boolean isWidgetOnDesktop(Class<? extends AppWidgetProvider> providerClass) {
        boolean isOnDesktop = false;
        AppWidgetManager awm = AppWidgetManager.getInstance(context);

        try {
            // The provider is matched as a component of this app's package; a null or empty id
            // array means none are placed, and any exception is logged and reported as false.
            int[] ids = awm.getAppWidgetIds(new ComponentName(context, providerClass));
            if (ids != null && ids.length > 0) {
                isOnDesktop = true;
            }
        } catch (Exception e) {
            logger.e(TAG, e);
        }
        return isOnDesktop;
    }
}
