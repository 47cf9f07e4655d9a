/*
 * Fans each package event out in a fixed order: log first, then V8Core, then V8Launcher (installs
 * only), then the listener. The calls run one after another on the caller's thread, so an
 * exception from an earlier receiver stops the later ones.
 */
package com.solnodor.v8sdk.app.support.content;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.launcher.V8Launcher;

import javax.inject.Inject;

/**
 * Passes an app's install or removal to the feed (which items are installed), the launcher
 * (conversions) and the host app's listener.
 */
public class AppEventHandler {

    private static final String TAG = "AppEventHandler";

    private final V8Core v8Core;
    private final V8Launcher v8Launcher;
    private final V8SdkLogger logger;
    private final AppInstallActionListener listener;

    @Inject
    public AppEventHandler(V8Core v8Core, V8Launcher v8Launcher, V8SdkLogger logger, AppInstallActionListener listener) {
        this.v8Core = v8Core;
        this.v8Launcher = v8Launcher;
        this.logger = logger;
        this.listener = listener;
    }

    public void onAppInstalled(String packageName) {
        logger.d(TAG, "Installed: " + packageName);
        v8Core.onAppInstalled(packageName);
        v8Launcher.onAppInstalled(packageName);
        // The listener hears last, after the SDK parts have already been updated.
        listener.onAppInstalled(packageName);
    }

    /**
     * Removals skip V8Launcher, so only V8Core and the listener hear of them.
     */
    public void onAppUninstalled(String packageName) {
        logger.d(TAG, "Uninstalled: " + packageName);
        v8Core.onAppUninstalled(packageName);
        listener.onAppUninstalled(packageName);
    }

    public interface AppInstallActionListener {
        void onAppInstalled(String packageName);

        void onAppUninstalled(String packageName);
    }
}
