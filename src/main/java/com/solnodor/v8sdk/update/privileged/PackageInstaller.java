package com.solnodor.v8sdk.update.privileged;

import android.content.Context;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.RemoteException;

import com.solnodor.v8sdk.common.util.V8Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * A class that handles the installation of an APK file via the hidden PackageManager.installPackage(Uri,
 * IPackageInstallObserver, int, String) method.
 */
public class PackageInstaller {

    private static final String TAG = "PackageInstaller";

    private final String callingAppPackageName;
    private final PackageManager packageManager;

    private PackageInstallListener callback;

    @Inject
    public PackageInstaller(Context context, PackageManager packageManager) {
        callingAppPackageName = context.getPackageName();
        this.packageManager = packageManager;
    }

    /**
     * Installs the package from the given File.
     * <p>
     * The given callback will be notified when the install is complete.
     */
    protected void installPackage(PackageInstallListener callback, File apkFile)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Get the path to the APK file and set permissions on the file to ensure it is readable by the installer.
        Uri apkFileUri = Uri.fromFile(apkFile);
        setPermissions(apkFileUri.getPath());

        // Save the callback that was given
        this.callback = callback;

        IPackageInstallObserver.Stub stubCallback = new IPackageInstallObserver.Stub() {
            @Override
            public void packageInstalled(String packageName, int returnCode) throws RemoteException {
                PackageInstaller.this.callback.onInstallComplete(packageName, returnCode);
            }
        };

        installPackageViaReflection(callingAppPackageName, packageManager, apkFileUri, stubCallback);
    }

    /**
     * Sets permissions on the APK at the given {@param apkPath} to "rw-r--r--" so it is readable by the installer.
     * <p>
     * If permissions could not be set, a warning is printed to the console, but no exception is thrown.
     */
    private void setPermissions(String apkPath) {
        try {
            String[] command = {"chmod", "644", apkPath};
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(command);
            try {
                if (process.waitFor() != 0) {
                    V8Log.w(TAG, "Error setting permission for file at " + apkPath);
                }
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                V8Log.w(TAG, "Error setting permission for file at " + apkPath);
            }
            finally {
                process.destroy();
            }
        }
        catch (IOException e) {
            V8Log.w(TAG, "Error setting permission for file at " + apkPath);
        }
    }

    /**
     * Installs the package at {@param apkFileUri} with the given {@param installObserver} using reflection on the
     * PackageManager.installPackage(Uri, IPackageInstallObserver, int, String) method.
     * <p>
     * The end result is only available through the callback to the given {@param installObserver}.
     *
     * @throws IllegalAccessException thrown if reflection to the installPackage method failed
     * @throws IllegalArgumentException thrown if no package could be read from the file, or if reflection to the
     *                                  installPackage method failed
     * @throws InvocationTargetException thrown if reflection to the installPackage method failed
     * @throws NoSuchMethodException thrown if reflection to the installPackage method failed
     */
    private void installPackageViaReflection(String packageName, PackageManager pm, Uri apkFileUri,
                                             IPackageInstallObserver.Stub installObserver)
            throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Make sure there's actually a package available at the location given.
        PackageInfo info = pm.getPackageArchiveInfo(apkFileUri.getPath(), 0);

        // Throw an exception if the package info couldn't be found
        if (info == null) {
            throw new IllegalArgumentException("No PackageInfo available for package at " + apkFileUri.getPath() +
                                               ". The file may not exist, or is corrupt.");
        }

        // Use reflection to install the package
        Method installPackage = pm.getClass().getMethod("installPackage",
            Uri.class, IPackageInstallObserver.class, int.class, String.class);

        // Install flag 2 replaces the existing package
        installPackage.invoke(pm, apkFileUri, installObserver, 2,
                              packageName);
    }

    public interface PackageInstallListener {
        void onInstallComplete(String packageName, int returnCode);
    }
}
