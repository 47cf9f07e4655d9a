/*
 * Serves the update description to an external installer over a temporary HTTP server on
 * localhost. onHandleWorkAsync parses the AppUpdate, creates the server with a GET "/" route,
 * binds the installer helper and arms a 60-second timeout; notifyReady then opens the server on a
 * free port and hands its URL to the installer. The job ends either when the installer fetches "/"
 * or when the timeout fires and reports failure. Both paths unbind, stop the server and clear
 * mServer so that a new job can start.
 */
package com.solnodor.v8sdk.update.sprint;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.koushikdutta.async.AsyncServerSocket;
import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.koushikdutta.async.http.server.AsyncHttpServerRequest;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import com.koushikdutta.async.http.server.HttpServerRequestCallback;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService;
import com.solnodor.v8sdk.common.permission.PermissionChecker;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import javax.inject.Inject;

public final class SprintUpdater extends AsyncJobIntentService implements InstallerHelper.InstallerListener {

    private static final String TAG = "SprintUpdater";

    @Inject
    GsonHelper gsonHelper;

    @Inject
    V8SdkLogger logger;

    @Inject
    FailedUpdateHandler failedUpdateHandler;

    @Inject
    InstallerHelper installerHelper;

    /**
     * Non-null while an update is in progress; volatile because it may be read and cleared from
     * different threads.
     */
    private volatile AsyncHttpServer mServer;

    private Handler handler;
    private Runnable mCancelRunnable;

    public static boolean isAvailable(final Context context) {
        final boolean hasSprintUpdaterPermission = new PermissionChecker(context).hasPermission("com.evdaro.permission.INSTALL_UPDATES");
        return InstallerHelper.hasUpdaterService(context) && hasSprintUpdaterPermission;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ComponentRetriever.get(this).inject(this);
        // Created in onCreate, which runs on the main thread, so the timeout runnable is posted to
        // the main Looper.
        handler = new Handler();
    }

    @Override
    protected void onHandleWorkAsync(final Intent intent) {
        logger.v(getTag(), logger.getStringForIntent(intent));

        // A server already exists, so an earlier update is still in progress; this request is
        // finished immediately without being parsed.
        if (mServer != null) {
            onComplete();
            return;
        }

        AppUpdate appUpdate = null;
        try {
            appUpdate = gsonHelper.readJsonFromIntent(intent, "com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON", AppUpdate.class);
        } catch (Exception e) {
            logger.e(TAG, e);
        }

        if (appUpdate == null) {
            logger.e(TAG, "No app update available. Aborting.");
            onComplete();
            return;
        }

        // The timeout runnable is kept in a field so that the request callback can cancel it with
        // removeCallbacks.
        mCancelRunnable = getCancelRunnable(appUpdate);
        mServer = new AsyncHttpServer();
        // getPackageName() is this app's own package, so the installer is asked to update the app
        // running this service.
        SprintApkUpdate sprintApkUpdate = new SprintApkUpdate(appUpdate.url, getPackageName(), appUpdate.version);

        mServer.get("/", new HttpServerRequestCallback() {
            @Override
            public void onRequest(final AsyncHttpServerRequest request, final AsyncHttpServerResponse response) {
                logger.d(getTag(), "onRequest");
                response.setContentType("application/json");
                response.send(gsonHelper.writeJson(sprintApkUpdate));
                installerHelper.unbindFromInstaller();
                installerHelper.removeListener(SprintUpdater.this);
                // Removing the timer keeps the timeout from reporting a failure after a successful
                // fetch.
                handler.removeCallbacks(mCancelRunnable);
                mServer.stop();
                // Clearing mServer lets the next job pass the check at the top of
                // onHandleWorkAsync.
                mServer = null;
                onComplete();
            }
        });

        installerHelper.addListener(this);
        installerHelper.bindToInstaller();


        // 60000 ms: if no GET arrives within 60 seconds, the cancel runnable reports failure and
        // shuts the server down.
        handler.postDelayed(mCancelRunnable, 60000);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    private Runnable getCancelRunnable(final AppUpdate appUpdate) {
        return new Runnable() {
            @Override
            public void run() {
                logger.d(getTag(), "Closing down service Updater never responded.");
                Exception e = new Exception("Sprint installer didn't respond.");
                failedUpdateHandler.onUpdateFailed(appUpdate, e, true);
                installerHelper.unbindFromInstaller();
                installerHelper.removeListener(SprintUpdater.this);
                mServer.stop();
                mServer = null;
                onComplete();
            }
        };
    }

    @Override
    public void notifyReady() {
        AsyncServerSocket socket = mServer.listen(0);
        String url = "http://localhost:" + socket.getLocalPort();

        logger.d(getTag(), "server hosted at " + url);
        installerHelper.startSelfUpdateWithCallback(url, getPackageName(), new Intent());
    }

    /**
     * Only notifyReady advances the update. If the installer reports not ready or sends progress
     * events, nothing happens here and the timeout ends the job.
     */
    @Override
    public void notifyNotReady() {

    }

    @Override
    public void onInstallStarted(final String packageName) {

    }

    @Override
    public void onInstallFinished(final String packageName, final int result, final String resultMessage) {

    }

    @Override
    public void onDownloadStarted() {

    }

    @Override
    public void onDownloadUpdated(final int progressPercent) {

    }

    @Override
    public void onDownloadFinished(final int result) {

    }

    @Override
    public void onUninstallStarted(final String packageName) {

    }

    @Override
    public void onUninstallFinished(final String packageName, final int result, final String resultMessage) {

    }
}
