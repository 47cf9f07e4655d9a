/*
 * Turns a broadcast carrying an APK URL, a version and a manual-fallback flag into an AppUpdate,
 * then hands it to the injected V8SelfUpdater. The receiver fills its own fields through
 * ComponentRetriever at the start of each onReceive.
 */
package com.solnodor.v8sdk.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import javax.inject.Inject;

public class SelfUpdateReceiver extends BroadcastReceiver {

    private static final String TAG = "SelfUpdateReceiver";

    private static final String EXTRA_APK_URL = "com.solnodor.v8sdk.update.EXTRA_APK_URL";
    private static final String EXTRA_APK_VERSION = "com.solnodor.v8sdk.update.EXTRA_APK_VERSION";
    private static final String EXTRA_MANUAL_IF_NEEDED = "com.solnodor.v8sdk.update" +
            ".EXTRA_MANUAL_IF_NEEDED";

    @Inject
    V8SdkLogger logger;
    @Inject
    V8SelfUpdater selfUpdater;

    private static final int DEFAULT_APK_SIZE = 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first, because both fields stay null until this call and the next
        // line already uses the logger.
        ComponentRetriever.get(context).inject(this);
        logger.v(TAG, logger.getStringForIntent(intent));
        final AppUpdate appUpdate = getAppUpdate(intent);
        // A missing flag reads as false, so no manual fallback is tried unless the sender asks for
        // it; the result of update is ignored.
        final boolean manualIfNeeded = intent.getBooleanExtra(EXTRA_MANUAL_IF_NEEDED, false);
        // Initiate the actual app update.
        selfUpdater.update(appUpdate, manualIfNeeded);
    }

    private AppUpdate getAppUpdate(Intent intent) {
        final String apkUrl = intent.getStringExtra(EXTRA_APK_URL);
        final int apkVersion = intent.getIntExtra(EXTRA_APK_VERSION, 0);
        // The APK size is not sent in the intent, so a default is used.
        return new AppUpdate(apkUrl, DEFAULT_APK_SIZE, apkVersion);
    }
}
