package com.solnodor.v8sdk.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

/**
 * The InstallChecker class is used to verify if an external package is installed
 */
public class InstallChecker {
    private final Context context;

    @Inject
    public InstallChecker(Context context) {
        this.context = context;
    }

    /**
     * Determines whether the given package is installed.
     *
     * @param packageName The package name to check.
     * @return Returns {@code true} if the package is installed.
     */
    public boolean isAppInstalled(String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        boolean installed;
        try {
            // Only whether the lookup succeeds matters; the returned info is discarded. Any
            // exception, not just NameNotFoundException, reads as not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }
        return installed;
    }
}
