package com.solnodor.v8sdk.update.privileged;

import android.support.annotation.NonNull;

import java.io.File;

/**
 * An exception that is thrown by {@link ApkVerifier} when an APK file does not meet verification requirements.
 */
public class InvalidApkException extends Exception {

    private static final long serialVersionUID = -6697455242593471019L;

    public InvalidApkException(@NonNull File apkFile, String reason) {
        super("APK file " + apkFile.getAbsolutePath() + " is an invalid APK: " + reason);
    }
}
