/*
 * Receives home-screen widget broadcasts and hands them to WidgetProviderDelegate, which holds the
 * logic. onReceive fills the injected fields first, then offers the intent to the delegate. Only
 * intents the delegate declines reach AppWidgetProvider.onReceive, which dispatches the standard
 * widget broadcasts to the lifecycle overrides below, so those overrides run with their fields
 * already set.
 */
package com.evdaro.w.v8.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solnodor.v8sdk.core.V8Core;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

public class WidgetProvider extends AppWidgetProvider {
    public static final String ACTION_USER_REFRESH_NO_CONNECTION = "com.evdaro.w.v8.ACTION_USER_REFRESH_NO_CON";
    public static final String ACTION_USER_UPDATE = "com.evdaro.w.v8.ACTION_USER_UPDATE";

    private static final String TAG = "WidgetProvider";

    @Inject
    AppWidgetIdProvider appWidgetIdProvider;
    @Inject
    WidgetProviderDelegate delegate;
    @Inject
    V8Core v8Core;
    @Inject
    Logger logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection happens on every broadcast and must come before any use of the fields, since
        // the overrides below are reached through super.onReceive after this point.
        BaseV8App.getComponent().inject(this);

        // A true result means the intent was one of the delegate's custom actions and is consumed
        // here.
        if (!delegate.onReceive(v8Core, intent)) {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        delegate.onUpdate(appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                          Bundle newOptions) {
        logger.v(TAG, "onAppWidgetOptionsChanged() ");
        delegate.onAppWidgetOptionsChanged(appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        delegate.onDeleted(appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        logger.v(TAG, "onEnabled()");

        super.onEnabled(context);
        delegate.onEnabled();
    }

    @Override
    public void onDisabled(Context context) {
        logger.v(TAG, "onDisabled()");

        super.onDisabled(context);
        delegate.onDisabled();
    }
}
