/*
 * Answers whether a permission is granted, through the Context it was given.
 */
package com.solnodor.v8sdk.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

public class PermissionChecker {

    private final Context context;

    @Inject
    public PermissionChecker(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        // Outside an incoming IPC call this checks this app's own grant. Any result other than
        // PERMISSION_GRANTED gives false.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
