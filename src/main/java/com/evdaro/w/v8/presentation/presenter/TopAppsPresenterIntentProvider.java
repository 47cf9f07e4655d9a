/*
 * Creates broadcast PendingIntents for the intro advance and dismiss taps, plus a
 * PendingIntentInfo description for intro expiry, all addressed to WidgetProvider with the widget
 * id as an extra.
 */
package com.evdaro.w.v8.presentation.presenter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.alarms.PendingIntentInfo;
import com.evdaro.w.v8.provider.WidgetProvider;

import javax.inject.Inject;

/**
 * Builds intents for intro events, each carrying the widget id. They reach WidgetProvider as
 * broadcasts, which queues them for TopAppsPresenterService.
 */
public class TopAppsPresenterIntentProvider {

    private final Context context;

    @Inject
    public TopAppsPresenterIntentProvider(Context context) {
        this.context = context;
    }

    public PendingIntent onIntroAdvanced(int widgetId) {
        return getPendingIntentForAction("advanced", widgetId);
    }

    public PendingIntent onIntroDismissed(int widgetId) {
        return getPendingIntentForAction("dismissed", widgetId);
    }

    /**
     * Returns a description rather than a PendingIntent, but uses the same action naming,
     * request-code scheme and flags as the tap intents.
     */
    public PendingIntentInfo onIntroExpiredInfo(int widgetId) {
        Intent intent = getBaseIntent(widgetId).setAction("expired");
        return new PendingIntentInfo.Builder()
                .type(PendingIntentInfo.BROADCAST)
                .requestCode(generateRequestCode("expired", widgetId))
                .intent(intent)
                .flags(PendingIntent.FLAG_UPDATE_CURRENT)
                .build();
    }

    private int generateRequestCode(String action, int widgetId) {
        // Request codes differ per widget for the same action: ids 5 and 6 give codes one apart,
        // so their PendingIntents stay distinct. The int sum wraps on overflow.
        return action.hashCode() + widgetId;
    }

    private PendingIntent getPendingIntentForAction(String action, int widgetId) {
        Intent intent = getBaseIntent(widgetId).setAction(action);
        int requestCode = generateRequestCode(action, widgetId);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras with this
        // intent's.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Intent getBaseIntent(int widgetId) {
        return new Intent(context, WidgetProvider.class)
                .putExtra("appwidget_id", widgetId);
    }
}
