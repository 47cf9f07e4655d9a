package com.solnodor.v8sdk.update.privileged;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.permission.PermissionChecker;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;

import java.io.File;

import javax.inject.Inject;

/**
 * A class that carries out updates using the system PackageManager's install privileges.
 * <p>
 * The apk being used is downloaded if it is not already available locally.
 * <p>
 * IMPORTANT: This class will <b>NOT</b> work unless the application holds the
 * android.permission.INSTALL_PACKAGES permission. Use {@link #isAvailable(Context)} to check for it.
 * <p>
 * Before installing, the update APK is verified to have:
 * <ul>
 * <li>the expected size and version code,</li>
 * <li>the same package name as this application,</li>
 * <li>the same signature as this application.</li>
 * </ul>
 * <p>
 * Failing any of these checks will cause the update to fail.
 */
public class PrivilegedUpdater implements ApkRepository.OnApkAvailableListener,
                                          PackageInstaller.PackageInstallListener {

    private static final String TAG = "PrivilegedUpdater";
    static final String PERMISSION_INSTALL_PACKAGES = "android.permission.INSTALL_PACKAGES";

    private final V8SdkLogger log;
    private final PackageInstaller packageInstaller;
    private final FailedUpdateHandler failedUpdateHandler;
    private final String selfPackageName;
    private final ApkRepository apkRepo;
    private final ApkVerifier apkVerifier;
    private UpdateListener callback;
    private AppUpdate updateBeingProcessed;

    /**
     * Returns true if this app holds the permission needed to install packages, otherwise false.
     */
    public static boolean isAvailable(Context context) {
        PermissionChecker permissionChecker = new PermissionChecker(context);
        return permissionChecker.hasPermission(PERMISSION_INSTALL_PACKAGES);
    }

    @Inject
    public PrivilegedUpdater(V8SdkLogger log, Context context, ApkRepository apkRepo, ApkVerifier apkVerifier,
                               PackageInstaller packageInstaller, FailedUpdateHandler failedUpdateHandler) {
        this.log = log;
        this.packageInstaller = packageInstaller;
        this.failedUpdateHandler = failedUpdateHandler;
        this.selfPackageName = context.getPackageName();
        this.apkRepo = apkRepo;
        this.apkVerifier = apkVerifier;
    }

    /**
     * Attempts to update using system-level privileges.
     *
     * @param callback The callback to receive notifications about the update's final state.
     */
    void update(AppUpdate appUpdate, UpdateListener callback) {
        this.callback = callback;

        // Fetch the apk. This may download it or retrieve a cached file.
        log.d(TAG, "Fetching APK...");
        updateBeingProcessed = appUpdate;
        apkRepo.getApk(appUpdate.version, appUpdate.url, this);
    }

    /* Implementation of the ApkRepository.OnApkAvailableListener interface */
    @Override
    public void onApkAvailable(@NonNull File apkFile) {
        log.d(TAG, "APK ready. Location: " + apkFile.getAbsolutePath());
        log.d(TAG, "Verifying APK...");

        // Verify the APK is acceptable for this update
        try {
            apkVerifier.verify(apkFile, updateBeingProcessed.size, updateBeingProcessed.version, selfPackageName);
            log.d(TAG, "APK verified.");

            try {
                // Install the package
                packageInstaller.installPackage(this, apkFile);
            }
            catch (Exception e) {
                // The install could not be started. Report failure but keep the verified file.
                log.d(TAG, "Failed to install APK.");
                onFailure(e, false);
            }
        }
        catch (InvalidApkException e) {
            log.d(TAG, "APK failed verification. Reporting failure and cleaning up cache.");
            // The file was invalid. Report failure and clear the cache so we don't try the same bad file again.
            onFailure(e, true);
        }
    }

    /* Implementation of the ApkRepository.OnApkAvailableListener interface */
    @Override
    public void onError(Exception e) {
        // An error occurred while fetching the APK, e.g. the download failed or there was no connection.
        log.d(TAG, "An error occurred while fetching APK. Reporting failure and cleaning up cache.");
        onFailure(e, true);
    }

    /* Implementation of the PackageInstaller.PackageInstallListener interface */
    @Override
    public void onInstallComplete(String packageName, int returnCode) {
        // A return code of 1 means the install succeeded
        if (returnCode == 1) {
            log.d(TAG, "Install succeeded.");
            apkRepo.cleanupApkCache();
            onSuccess();
        }
        else {
            log.d(TAG, "Failed to install APK.");
            onFailure(new PackageInstallException(packageName, returnCode), false);
        }
    }

    private void onSuccess() {
        callback.onUpdateComplete(true);
    }

    private void onFailure(Throwable error, boolean cleanupCache) {
        log.e(TAG, error);
        failedUpdateHandler.onUpdateFailed(updateBeingProcessed, error, true);

        if (cleanupCache) {
            apkRepo.cleanupApkCache();
        }
        callback.onUpdateComplete(false);
    }

    public interface UpdateListener {

        /**
         * Called when an APK update has finished, regardless of whether it succeeded or failed.
         *
         * @param successful true if the update succeeded, false if it failed.
         */
        void onUpdateComplete(boolean successful);
    }
}
