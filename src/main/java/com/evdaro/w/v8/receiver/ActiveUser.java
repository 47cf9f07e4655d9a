/*
 * Broadcast receiver that, on each broadcast, logs the incoming intent and reports an active user
 * only while the widget is on the desktop. It records a new check-in time in every case.
 */
package com.evdaro.w.v8.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.util.Logger;
import com.evdaro.w.v8.util.Utils;

import javax.inject.Inject;

public final class ActiveUser extends BroadcastReceiver {

    @Inject
    TopAppsMetricsReporter metricsReporter;

    @Inject
    Logger logger;

    @Inject
    WidgetPreferences widgetPreferences;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // This must run first, because the three @Inject fields stay null until the component
        // fills them.
        BaseV8App.getComponent().inject(this);

        logger.d("ActiveUser", intent.toUri(0));
        if (Utils.isWidgetOnDesktop(context))
            metricsReporter.reportActiveUser();

        widgetPreferences.updateCheckinTime();
    }
}
