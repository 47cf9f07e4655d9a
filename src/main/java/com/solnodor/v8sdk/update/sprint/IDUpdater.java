/*
 * Reads an AppUpdate from the job intent, binds to a fixed installer service, and once connected
 * sends it the APK URL along with a Messenger for replies. mBound, mService and mAppUpdate are
 * shared between onHandleWorkAsync, the ServiceConnection and CallbackHandler, and mBound decides
 * whether a later callback still has to unbind. Each failure after parsing goes to
 * FailedUpdateHandler before onComplete ends the job.
 */
package com.solnodor.v8sdk.update.sprint;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import java.util.List;

import javax.inject.Inject;

/**
 * Passes an update URL to an external installer service over a bound Messenger. The job ends when
 * that service replies or disconnects, when the request cannot be sent, or when binding fails.
 */
public final class IDUpdater extends AsyncJobIntentService {
    private static final String TAG = "IDUpdater";

    /**
     * Asks the PackageManager whether an explicit intent for the installer service resolves. It
     * returns true when at least one service matches, so a device without that package gives
     * false.
     */
    public static boolean isAvailable(final Context context) {
        android.content.Intent i = new Intent();
        i.setClassName("com.evdaro.w.installer", "com.evdaro.w.installer.service.InstallerService");
        final List<ResolveInfo> matchingServices = context.getPackageManager().queryIntentServices(i, PackageManager.GET_INTENT_FILTERS);
        return matchingServices.size() > 0;
    }


    @Inject
    GsonHelper gsonHelper;

    @Inject
    V8SdkLogger logger;

    @Inject
    FailedUpdateHandler failedUpdateHandler;

    /**
     * True only between onServiceConnected and the first unbind or disconnect; each unbindService
     * happens under it, so the connection is unbound at most once.
     */
    private boolean mBound;

    private Messenger mService = null;

    /**
     * Given to the installer as replyTo, so its answers reach CallbackHandler, whose Handler uses
     * the Looper of the thread that constructs the service.
     */
    private final Messenger mMessenger = new Messenger(new CallbackHandler());

    private AppUpdate mAppUpdate;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must follow super.onCreate() and come before onHandleWorkAsync, which relies
        // on gsonHelper, logger and failedUpdateHandler.
        ComponentRetriever.get(this).inject(this);
    }

    @Override
    protected void onHandleWorkAsync(@NonNull final Intent intent) {
        //pull out the AppUpdate from the Intent, if present
        try {
            // A parse error is only logged and leaves mAppUpdate as it was.
            mAppUpdate = gsonHelper.readJsonFromIntent(intent, "com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON", AppUpdate.class);
        } catch (Exception e) {
            logger.e(TAG, e);
        }

        // A missing update ends the job without a failure report, since there is no AppUpdate to
        // pass to FailedUpdateHandler.
        if (mAppUpdate == null) {
            logger.e(TAG, "No app update available. Aborting.");
            onComplete();
        } else {
            // The job stays open after this call; it ends only in a connection, send or reply
            // callback, or in doBind's own failure handling.
            doBind();
        }
    }

    @Override
    @NonNull
    protected String getTag() {
        return TAG;
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {

            mService = new Messenger(service);
            logger.v(TAG, "bind connected mService:" + mService);

            // Must be set before sendURL, which sends nothing while mBound is false.
            mBound = true;

            sendURL();
        }

        public void onServiceDisconnected(ComponentName className) {

            // mBound is read before it is cleared, so only the disconnect of a live connection
            // unbinds, reports failure and finishes the job. A disconnect arriving after the job
            // already unbound does nothing.
            final boolean wasBound = mBound;
            mService = null;
            mBound = false;
            logger.v(TAG, "onServiceDisconnected()");
            if (wasBound) {
                unbindService(mConnection);
                failedUpdateHandler.onUpdateFailed(mAppUpdate, new Exception("Installer service disconnected"), true);
                onComplete();
            }

        }
    };

    private void doBind() {
        try {
            logger.v(TAG, "apk update bind");
            final Intent intent = new Intent();
            intent.setClassName("com.evdaro.w.installer", "com.evdaro.w.installer.service.InstallerService");
            // bindService returns false when the service cannot be found or bound, and the job
            // then fails at once instead of waiting for a connection that will not come.
            if (!bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
                failedUpdateHandler.onUpdateFailed(mAppUpdate, new Exception("Unable to bind to installer service"), true);
                onComplete();
            }

        } catch (Exception e) {
            logger.e(TAG, e);
            failedUpdateHandler.onUpdateFailed(mAppUpdate, e, true);
            onComplete();
        }
    }

    private void sendURL() {
        logger.v(TAG, "sendURL() ");

        if (mBound) {
            Message msg = Message.obtain(null, 1, 0, 0);
            try {

                Bundle bundle = new Bundle();
                bundle.putString("apk_url", mAppUpdate.url);
                msg.setData(bundle);
                msg.replyTo = mMessenger;
                mService.send(msg);

            } catch (Exception e) {
                // mBound is cleared right after unbinding so that CallbackHandler and
                // onServiceDisconnected do not unbind a second time.
                unbindService(mConnection);
                mBound = false;
                failedUpdateHandler.onUpdateFailed(mAppUpdate, e, true);
                onComplete();
            }
        }
    }

    /**
     * Any reply ends the job. What code 0 is reported as a failure and every other code finishes
     * without a report; the connection is then unbound if it is still bound.
     */
    @SuppressLint("HandlerLeak")
    class CallbackHandler extends Handler {

        private static final int MESSAGE_CODE_UPDATE_FAILED = 0;

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == MESSAGE_CODE_UPDATE_FAILED) {
                Exception error = new Exception("Error sent back from SprintID");
                failedUpdateHandler.onUpdateFailed(mAppUpdate, error, true);
            }

            if (mBound) {
                unbindService(mConnection);
                mBound = false;
            }

            logger.v(TAG, "stop service");
            onComplete();
        }
    }

}
