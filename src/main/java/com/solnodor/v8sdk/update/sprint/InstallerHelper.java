/*
 * Talks to an installer service over Android's Messenger IPC. bindToInstaller picks a
 * system-flagged service that answers ACTION_UPDATER_SERVICE and binds to it. When the connection
 * comes up, installer holds the service's Messenger and every listener gets notifyReady. Only then
 * does startSelfUpdateWithCallback send anything, with replies as the return address. Replies
 * arrive on a main-thread Handler, where dispatch maps each message code to a listener method;
 * unbindFromInstaller ends the session.
 */
package com.solnodor.v8sdk.update.sprint;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client of the carrier's installer service. It binds to the service, tells the listeners when it
 * is ready, hands it the url of a self-update, and passes on the progress the installer reports.
 * Messages both ways go through Messengers; the installer answers to {@code replyTo}.
 */
public class InstallerHelper {

    private static final String TAG = "InstallerHelper";

    static final String ACTION_UPDATER_SERVICE = "com.evdaro.installer.action.UPDATER_SERVICE";
    static final String EXTRA_URL = "url";
    static final String EXTRA_PACKAGE = "package";
    static final String EXTRA_CALLBACK = "callback";
    static final String EXTRA_RESULT = "result";
    static final String EXTRA_MESSAGE = "message";
    static final String EXTRA_PROGRESS = "progress";

    /**
     * MSG_START_SELF_UPDATE is the only code sent; dispatch handles the others, which come back in
     * replies.
     */
    static final int MSG_START_SELF_UPDATE = 1;
    static final int MSG_INSTALL_STARTED = 2;
    static final int MSG_INSTALL_FINISHED = 3;
    static final int MSG_DOWNLOAD_STARTED = 4;
    static final int MSG_DOWNLOAD_UPDATED = 5;
    static final int MSG_DOWNLOAD_FINISHED = 6;
    static final int MSG_UNINSTALL_STARTED = 7;
    static final int MSG_UNINSTALL_FINISHED = 8;

    private final Context context;
    private final V8SdkLogger logger;
    /**
     * Copy-on-write lets a listener add or remove listeners while a notification loop runs, since
     * each loop walks a snapshot.
     */
    private final List<InstallerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so every listener callback from dispatch runs on the main thread,
     * whichever thread sent the reply.
     */
    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            dispatch(msg);
        }
    });
    /**
     * Set only between onServiceConnected and a disconnect or unbind; startSelfUpdateWithCallback
     * checks it before sending.
     */
    private Messenger installer;
    /**
     * True only after bindService succeeded, and it guards unbindService, which throws for a
     * connection that was never bound.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            installer = new Messenger(service);
            for (InstallerListener listener : listeners) {
                listener.notifyReady();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that no request is sent to a service that has gone; with BIND_AUTO_CREATE
            // the system may connect again later and call onServiceConnected once more.
            installer = null;
            notifyNotReady();
        }
    };

    /**
     * Any matching service counts here, system or not, so this can return true while
     * bindToInstaller still finds no system installer.
     */
    public static boolean hasUpdaterService(Context context) {
        return !context.getPackageManager().queryIntentServices(new Intent(ACTION_UPDATER_SERVICE), 0).isEmpty();
    }

    public InstallerHelper(Context context, @LogLevel int logLevel) {
        // The application context is kept so that the binding is not tied to the lifetime of the
        // activity that created the helper.
        this.context = context.getApplicationContext();
        this.logger = new V8SdkLogger(logLevel);
    }

    public void addListener(InstallerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InstallerListener listener) {
        listeners.remove(listener);
    }

    public void bindToInstaller() {
        Intent intent = new Intent(ACTION_UPDATER_SERVICE);
        // Only an installer that is part of the system gets the update's url and callback.
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(intent, 0)) {
            if ((service.serviceInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
                break;
            }
        }
        // With no system installer the intent has no component, so binding is skipped and
        // listeners are told at once that the installer is not ready.
        if (intent.getComponent() == null) {
            logger.w(TAG, "No installer service on this device");
            notifyNotReady();
            return;
        }
        // A false result means no binding exists, so bound stays false and a later unbind does
        // nothing.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            notifyNotReady();
        }
    }

    /**
     * Unbinding yourself does not trigger onServiceDisconnected, so this call sends listeners no
     * notifyNotReady.
     */
    public void unbindFromInstaller() {
        if (bound) {
            bound = false;
            installer = null;
            context.unbindService(connection);
        }
    }

    /**
     * Asks the installer to fetch the update described at {@code url} for {@code packageName}.
     */
    public void startSelfUpdateWithCallback(String url, String packageName, Intent callback) {
        // A request made before onServiceConnected, or after a disconnect, is dropped with only a
        // warning.
        if (installer == null) {
            logger.w(TAG, "Not bound to the installer; update not started");
            return;
        }
        Message message = Message.obtain(null, MSG_START_SELF_UPDATE);
        Bundle data = new Bundle();
        data.putString(EXTRA_URL, url);
        data.putString(EXTRA_PACKAGE, packageName);
        // Put in as a Parcelable so that the callback intent can cross into the installer's
        // process.
        data.putParcelable(EXTRA_CALLBACK, callback);
        message.setData(data);
        // Without replyTo the installer would have no Messenger through which to send progress
        // back.
        message.replyTo = replies;
        try {
            installer.send(message);
        } catch (RemoteException e) {
            logger.e(TAG, "The installer is gone", e);
        }
    }

    private void notifyNotReady() {
        for (InstallerListener listener : listeners) {
            listener.notifyNotReady();
        }
    }

    private void dispatch(Message msg) {
        Bundle data = msg.getData();
        String packageName = data.getString(EXTRA_PACKAGE);
        // Missing int extras read as 0 and missing strings as null, since each message code fills
        // only some of these extras.
        int result = data.getInt(EXTRA_RESULT);
        String message = data.getString(EXTRA_MESSAGE);
        for (InstallerListener listener : listeners) {
            // The switch sits inside the loop, so an unknown code is logged once per listener, and
            // not at all when no listener is registered.
            switch (msg.what) {
                case MSG_INSTALL_STARTED: listener.onInstallStarted(packageName); break;
                case MSG_INSTALL_FINISHED: listener.onInstallFinished(packageName, result, message); break;
                case MSG_DOWNLOAD_STARTED: listener.onDownloadStarted(); break;
                // The progress value is passed on exactly as sent; nothing here checks its range.
                case MSG_DOWNLOAD_UPDATED: listener.onDownloadUpdated(data.getInt(EXTRA_PROGRESS)); break;
                case MSG_DOWNLOAD_FINISHED: listener.onDownloadFinished(result); break;
                case MSG_UNINSTALL_STARTED: listener.onUninstallStarted(packageName); break;
                case MSG_UNINSTALL_FINISHED: listener.onUninstallFinished(packageName, result, message); break;
                default: logger.w(TAG, "Unknown message from the installer: " + msg.what);
            }
        }
    }

    public interface InstallerListener {
        void notifyReady();

        void notifyNotReady();

        void onInstallStarted(String packageName);

        void onInstallFinished(String packageName, int result, String resultMessage);

        void onDownloadStarted();

        void onDownloadUpdated(int progressPercent);

        void onDownloadFinished(int result);

        void onUninstallStarted(String packageName);

        void onUninstallFinished(String packageName, int result, String resultMessage);
    }
}
