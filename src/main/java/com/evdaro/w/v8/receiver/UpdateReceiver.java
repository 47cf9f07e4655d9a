/*
 * Broadcast receiver that logs the intent and starts a self-update from its APK URI and version
 * extras. It does so only when the URI is present and the version is positive.
 */
package com.evdaro.w.v8.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.V8SelfUpdater;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

@Deprecated
public final class UpdateReceiver extends BroadcastReceiver {

    public static final String EXTRA_APK_URI = "com.evdaro.w.v8.service.Updater.EXTRA_APK_URI";
    public static final String EXTRA_APK_VERSION = "com.evdaro.w.v8.service.Updater.EXTRA_VERSION";

    private static final String TAG = UpdateReceiver.class.getSimpleName();
    /**
     * This is passed as AppUpdate's second constructor argument, because the intent carries no
     * value for it.
     */
    private static final int DEFAULT_APK_SIZE = 1000;

    @Inject
    V8SelfUpdater selfUpdater;

    @Inject
    Logger logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseV8App.getComponent().inject(this);
        logger.v(TAG, intent.toUri(0));

        final String apkUri = intent.getStringExtra(EXTRA_APK_URI);
        // A missing version defaults to 0, so a URI without a version fails the check (0 > 0 is
        // false) and nothing happens. A URI with version 12 builds the update.
        final int apkVersion = intent.getIntExtra(EXTRA_APK_VERSION, 0);
        if (apkUri != null && apkVersion > 0) {
            AppUpdate constructedAppUpdate = new AppUpdate(apkUri, DEFAULT_APK_SIZE, apkVersion);
            selfUpdater.update(constructedAppUpdate, false);
        }
    }
}
