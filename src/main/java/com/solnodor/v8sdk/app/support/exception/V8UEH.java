/*
 * Records crash context: once installed as the process-wide default uncaught exception handler, it
 * logs the SDK version, app version, device details and each V8Core's zone, environment and
 * segment at error level. It then passes the crash to the handler that was the default before it.
 * Construction alone installs nothing; init() must be called. The app version name is read once in
 * the constructor. The injected fields are set both by the constructor and by later member
 * injection.
 */
package com.solnodor.v8sdk.app.support.exception;

import android.content.Context;
import android.os.Build;

import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;

import javax.inject.Inject;

/**
 * Uncaught Exception Handler will be used to log V8 specific info
 *
 */

public class V8UEH implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "V8UEH";

    /**
     * Stays null when no default handler existed at init() or when init() found a V8UEH already
     * installed.
     */
    private Thread.UncaughtExceptionHandler defaultHandler; // originally installed uncaught exception handler
    private final String versionInfo;

    /**
     * Also assigned by the constructor; member injection after construction replaces these with
     * fresh provider values.
     */
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    V8SdkLogger logger;

    @Inject
    public V8UEH(DeviceInfo deviceInfo, V8SdkLogger v8SdkLogger, Context appContext){
        this.versionInfo = new AppVersionInfo().getSelfVersionName(appContext);
        this.deviceInfo = deviceInfo;
        this.logger = v8SdkLogger;
    }

    /**
     * When any V8UEH is already the default, nothing changes: this instance stays uninstalled and
     * its defaultHandler stays null.
     */
    public void init() {
        Thread.UncaughtExceptionHandler currHandler = Thread.getDefaultUncaughtExceptionHandler();

        // If is not my exception handler
        if (!(currHandler instanceof V8UEH)) {
            this.defaultHandler = currHandler;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable ex) {
        // Log SDK, device and core details before handing the crash on
        logger.e(TAG, "V8SDK Version = 3.3.2.013.SNAPSHOT");
        logger.e(TAG, "Container Version = " + versionInfo);
        logger.e(TAG, "Zone Token = " + deviceInfo.getZoneToken());
        logger.e(TAG, "Zone Token2 = " + deviceInfo.getZoneToken2());
        logger.e(TAG, "Device OS Version = " + Build.VERSION.SDK_INT);
        logger.e(TAG, "Device Manufacturer = " + deviceInfo.getManufacturer());
        logger.e(TAG, "Device Model = " + deviceInfo.getModel());
        logger.e(TAG, "Device Carrier = " + deviceInfo.getCarrierName());
        logger.e(TAG, "---V8Core info begin---");
        // Logs each registered core in turn; with no cores only the begin and end markers appear.
        for(V8Core core : V8Core.sInstances.values()) {
            logger.e(TAG, "Zone ID = " + core.getZoneId());
            logger.e(TAG, "Environment = " + core.getEnvironmentOptions().getEnvironment().name());
            logger.e(TAG, "Segment = " + core.getSegmentExperience().name());
        }
        logger.e(TAG, "---V8Core info end---");

        // If someone else is handling it, pass it.
        if (defaultHandler != null && !(defaultHandler instanceof V8UEH)) {
            defaultHandler.uncaughtException(t, ex);
        }
    }
}
