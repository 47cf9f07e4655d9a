/*
 * Coordinates the app's self-update. initialize registers the retry job, reports any version
 * change since the last start, removes a stale cached APK and then tries the given update. update
 * checks the AppUpdate with AppUpdateValidator and asks UpdaterRouter for the best available
 * updater. When none exists and the caller allows it, update falls back to the manual updater.
 * Each queued request is reported to UpdateMetricsReporter with the name of the updater used, and
 * SelfVersionCache carries the last seen version code between starts.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.UpdaterRouter.Updater;
import com.solnodor.v8sdk.update.failure.RetryUpdateJob;
import com.solnodor.v8sdk.update.manual.ManualUpdater;
import com.solnodor.v8sdk.update.report.UpdateMetricsReporter;
import com.solnodor.v8sdk.update.util.AppUpdateValidator;

import java.io.File;

import javax.inject.Inject;

public class V8SelfUpdater {

    private static final String TAG = "V8SelfUpdater";

    private final V8SdkLogger log;
    private final Context context;
    private final V8SdkJobManager jobManager;
    private final UpdaterRouter updaterRouter;
    private final UpdateMetricsReporter metricsReporter;
    private final AppUpdateValidator appUpdateValidator;
    private final SelfVersionCache selfVersionCache;
    private final AppVersionInfo appVersionInfo;

    @Inject
    public V8SelfUpdater(
            V8SdkLogger log,
            Context context,
            V8SdkJobManager jobManager,
            UpdaterRouter updaterRouter,
            UpdateMetricsReporter metricsReporter,
            AppUpdateValidator appUpdateValidator,
            SelfVersionCache selfVersionCache,
            AppVersionInfo appVersionInfo) {
        this.log = log;
        this.context = context;
        this.jobManager = jobManager;
        this.updaterRouter = updaterRouter;
        this.metricsReporter = metricsReporter;
        this.appUpdateValidator = appUpdateValidator;
        this.selfVersionCache = selfVersionCache;
        this.appVersionInfo = appVersionInfo;
    }

    public void initialize(AppUpdate latestAppUpdate, SelfUpdateListener selfUpdateListener) {
        log.v(TAG, "Initializing self updater");
        // Registration happens before update below runs, so the retry job type is already known to
        // the job manager when an update is queued.
        jobManager.register(new RetryUpdateJob.Info());

        // Post-update checks.
        checkRecentUpdate(selfUpdateListener);

        // Clean up cached APKs.
        cleanupOldApks(latestAppUpdate);

        // This call has no manual flag, so at start-up a device with no available updater gets no
        // manual update. latestAppUpdate must be non-null, since cleanupOldApks above reads its
        // version field.
        update(latestAppUpdate);
    }

    /**
     * Initiate the update process. Receives an {@link AppUpdate} instance.
     *
     * @param update the supplied {@link AppUpdate}
     */
    public boolean update(AppUpdate update) {
        return update(update, false);
    }

    /**
     * Initiate the update process. Receives an {@link AppUpdate} instance.
     * {@param useManualIfNeeded} determines if we should attempt a manual update.
     *
     * @param update the supplied {@link AppUpdate}
     */
    public boolean update(AppUpdate update, boolean useManualIfNeeded) {
        // The checks run in order and stop at the first failure, so isNewEnough only sees updates
        // that passed isValid; true means some updater, automatic or manual, was queued.
        boolean result = false;

        if (!appUpdateValidator.isValid(update)) {
            log.d(TAG, "Skipping update: " + update + " is invalid.");
        } else if (!appUpdateValidator.isNewEnough(update)) {
            log.d(TAG, "Skipping update: " + update.toString() + " because it is not a newer" +
                    " version than the current application version.");
        } else if (updateViaRouter(update)) {
            result = true;
        } else {
            log.d(TAG, "No updater found!");
            result = onNoUpdaterAvailable(update, useManualIfNeeded);
        }

        return result;
    }

    private boolean updateViaRouter(AppUpdate appUpdate) {
        final Updater updaterUsed = updaterRouter.updateWithBestUpdaterAvailable(appUpdate);

        boolean result;
        // NONE means the router queued nothing, which sends update down the fallback path.
        if (updaterUsed == Updater.NONE) {
            result = false;
        } else {
            log.v(TAG, "Updating via " + updaterUsed.name());
            metricsReporter.onUpdateRequested(appUpdate, updaterUsed.name());
            result = true;
        }
        return result;
    }

    private boolean onNoUpdaterAvailable(AppUpdate appUpdate, boolean updateManually) {
        boolean result;
        // The missing-updater metric is sent even when the manual updater is queued next, so one
        // request can report both events.
        metricsReporter.onNoUpdaterAvailable();

        if (updateManually) {
            // Try to update manually.
            log.d(TAG, "Attempting to update manually.");
            updaterRouter.updateManually(appUpdate);
            metricsReporter.onUpdateRequested(appUpdate, Updater.MANUAL.name());
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    // Post-update step to check if an update has occurred when the application is restarted.
    private void checkRecentUpdate(SelfUpdateListener selfUpdateListener) {
        final int cachedCurrentVersion = selfVersionCache.getCachedVersion();

        final int currentVersion = appVersionInfo.getSelfVersionCode(context);
        // Example: a cached 0 (never saved) with an installed 12 gives onUpdated(0, 12) and then
        // stores 12; an equal or lower installed version changes nothing. The cache is written
        // after the listener returns, so if the listener throws, the same callback repeats on the
        // next start.
        if (currentVersion > cachedCurrentVersion) {
            if (cachedCurrentVersion == SelfVersionCache.CURRENT_VERSION_NOT_SET) {
                log.i(TAG, "No cached version code. Proceeding as if an update has occurred...");
            }
            selfUpdateListener.onUpdated(cachedCurrentVersion, currentVersion);
            selfVersionCache.updateCachedVersion();
        }
    }

    private void cleanupOldApks(AppUpdate latestAppUpdate) {
        // The cached APK is judged against the version of the latest update passed to initialize.
        cleanupApkCache(context, latestAppUpdate.version);
    }

    @Deprecated
    private static void cleanupApkCache(Context context, int appUpdateVersion) {
        // Only statuses 2 and 4 of the cached APK lead to its deletion.
        switch (ManualUpdater.checkCachedUpdateApk(context, appUpdateVersion)) {
            case 2:
            case 4:
                final String apkFile = ManualUpdater.getCachedApkPath(context);
                // An empty or missing path leaves nothing to delete; a failed delete is only
                // logged and not retried.
                if (!TextUtils.isEmpty(apkFile)) {
                    final File file = new File(apkFile);
                    if (file.delete()) {
                        V8Log.v(TAG, "Deleted cached APK file.");
                    } else {
                        V8Log.v(TAG, "Failed to delete cached APK file.");
                    }
                }
                break;
            default:
                break;
        }
    }
}
