/*
 * Keeps every placed instance of the widget wired so that a tap opens SetupActivity in a new task.
 * Each received broadcast, whatever its action, first fills the three fields through setup;
 * refresh then pushes one RemoteViews to every widget id found, and it relies on that order.
 */
package com.solnodor.launcher3.setup;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.android.launcher3.R;

/**
 * Provider for the Start Setup widget.
 */
public class StartSetupWidgetProvider extends AppWidgetProvider {
    private AppWidgetManager mWidgetManager = null;
    private int[] mWidgetIds;
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast is not passed to the superclass, so AppWidgetProvider's onUpdate and
        // related callbacks are never dispatched; all the work happens here.
        setup(context);
        refresh();
    }

    private void setup(Context context) {
        mContext = context;
        mWidgetManager = AppWidgetManager.getInstance(context);
        mWidgetIds = mWidgetManager.getAppWidgetIds(new ComponentName(context, StartSetupWidgetProvider.class));
    }

    private void refresh() {
        Intent setupIntent = new Intent();
        setupIntent.setClass(mContext, SetupActivity.class);
        setupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 and no flags, so each refresh builds an equivalent PendingIntent for the
        // same intent.
        PendingIntent pi = PendingIntent.getActivity(mContext, 0, setupIntent, 0);

        final RemoteViews rv = buildUpdate(mContext, pi);
        // When no widget is placed the id array is empty and nothing is updated.
        for (int appWidgetId : mWidgetIds) {
            mWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    public RemoteViews buildUpdate(Context context, PendingIntent pi) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.start_setup_widget_layout);
        rv.setOnClickPendingIntent(R.id.ssw_main, pi);
        return rv;
    }
}
