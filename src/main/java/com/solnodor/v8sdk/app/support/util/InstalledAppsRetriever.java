/*
 * Lists the package names of every installed package by asking the PackageManager on each call.
 */
package com.solnodor.v8sdk.app.support.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InstalledAppsRetriever {

    private final Context context;

    @Inject
    public InstalledAppsRetriever(Context context) {
        this.context = context;
    }

    /**
     * The package names of the apps installed now.
     */
    public List<String> retrieve() {
        List<String> packageNames = new ArrayList<>();
        // Flag 0 requests no optional package details, since only packageName is read. A new list
        // is built on every call, in the order the PackageManager returns.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            packageNames.add(info.packageName);
        }
        return packageNames;
    }
}
