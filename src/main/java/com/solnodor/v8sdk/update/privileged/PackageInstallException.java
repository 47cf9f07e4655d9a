/*
 * Turns a failed install into an exception whose message names the package and the text
 * PMConstants gives for the installer's return code.
 */
package com.solnodor.v8sdk.update.privileged;

import android.content.pm.PMConstants;

/**
 * An exception thrown when installing an APK was unsuccessful.
 */
public class PackageInstallException extends Exception {

    private static final long serialVersionUID = -5073767379385999029L;

    public PackageInstallException(String packageName, int installerReturnCode) {
        super("An error occurred while installing the package " + packageName + ": " +
              PMConstants.getMessageForReturnCode(installerReturnCode));
    }
}
