/*
 * Broadcast receiver that, when a featured item expires, logs the package name from the intent. It
 * then asks the presenter dispatcher to refresh content on all widgets, whatever the package is.
 */
package com.evdaro.w.v8.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

public class FeaturedItemExpiredReceiver extends BroadcastReceiver {

    private static final String TAG = FeaturedItemExpiredReceiver.class.getSimpleName();

    @Inject
    TopAppsPresenterDispatcher topAppsPresenterDispatcher;

    @Inject
    WorkEnqueuer workEnqueuer;

    @Inject
    Logger logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseV8App.getComponent().inject(this);
        // If the extra is absent, this is null and the log reads "null has expired", but the
        // refresh still runs.
        String packageName = intent.getStringExtra("com.solnodor.v8sdk.EXTRA_PACKAGE_NAME");
        logger.d(TAG, packageName + " has expired. Refreshing widget.");
        topAppsPresenterDispatcher.onContentUpdatedAllWidgets();
    }
}
