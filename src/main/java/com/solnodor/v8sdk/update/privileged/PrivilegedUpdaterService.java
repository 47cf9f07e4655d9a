package com.solnodor.v8sdk.update.privileged;

import android.content.Intent;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import javax.inject.Inject;

/**
 * A {@link AsyncJobIntentService} that invokes the {@link PrivilegedUpdater} for applying an app update.
 * <p>
 * Running in a Service is ideal for this operation since it has process-level priority when running, meaning it's more
 * likely to be allowed to run to completion successfully.
 */
public class PrivilegedUpdaterService extends AsyncJobIntentService implements PrivilegedUpdater.UpdateListener {

    @Inject GsonHelper gsonHelper;
    @Inject V8SdkLogger logger;
    @Inject PrivilegedUpdater updater;

    private static final String TAG = "PrivUpdaterSvc";

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentRetriever.get(this).inject(this);
    }

    @Override
    protected void onHandleWorkAsync(Intent intent) {
        if (intent != null) {
            logger.v(TAG, logger.getStringForIntent(intent));

            AppUpdate appUpdate = null;

            try {
                appUpdate = gsonHelper.readJsonFromIntent(intent, "com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON",
                                                          AppUpdate.class);
            }
            catch (Exception e) {
                // Don't rethrow. The missing update is handled below.
                logger.e(TAG, e);
            }

            if (appUpdate == null) {
                logger.e(TAG, "No app update available. Aborting.");
                onComplete();
            }
            else {
                updater.update(appUpdate, this);
            }
        }
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /* Implementation for PrivilegedUpdater.UpdateListener callbacks */
    @Override
    public void onUpdateComplete(boolean successful) {
        logger.d(TAG, "Update complete. Succeeded: " + successful);
        onComplete();
    }
}
