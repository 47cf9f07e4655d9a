package com.solnodor.v8sdk.update.privileged;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.io.File;

import javax.inject.Inject;

/**
 * A class that verifies an APK file meets certain requirements before it will be installed.
 */
public class ApkVerifier {

    private static final String TAG                      = "ApkVerifier";
    private static final String SIGNATURE_NOT_FOUND      = "NO_SIGNATURE";

    private final V8SdkLogger log;
    private final PackageManager packageManager;

    /** The signature of this package, represented as a String. */
    private String selfSignatureString;

    @Inject
    public ApkVerifier(V8SdkLogger log, Context context, PackageManager packageManager) {
        this.log = log;
        this.packageManager = packageManager;

        setSelfSignatureString(context.getPackageName());
    }

    /**
     * Verifies that the APK file from {@param apkFile} meets certain criteria.
     * <p>
     * If the verification succeeds, nothing is returned. If it fails, an {@link InvalidApkException} is thrown.
     *
     * @param expectedSize The expected size of the APK in bytes.
     * @param expectedVersion The expected version of the APK. This corresponds to App version code.
     * @param expectedPackageName The package name the APK is expected to have.
     *
     * @throws InvalidApkException Thrown when the APK does not match expected data. There are several ways that
     *                             this can happen, but an exception will always be thrown if the APK is corrupted.
     */
    protected void verify(@NonNull File apkFile, int expectedSize, int expectedVersion, String expectedPackageName)
            throws InvalidApkException {
        // Verify file sizes match. This will eliminate most wrong files, but could theoretically pass a file if the
        // sizes were identical but the contents were different
        if (apkFile.length() != expectedSize) {
            throw new InvalidApkException(apkFile, "Mismatching sizes. Expected " + expectedSize +
                                                   " bytes but the file was actually " + apkFile.length() + " bytes.");
        }

        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(),
                                                                       PackageManager.GET_SIGNATURES);

        // Verify the package is valid, which handles corrupt downloads
        if (packageInfo == null) {
            throw new InvalidApkException(apkFile, "Could not retrieve package info");
        }

        // Make sure the version code of this APK is the correct version. This check is a second line of defense
        // against APKs not matching expectations. (ex. the wrong APK was generated)
        if (packageInfo.versionCode != expectedVersion) {
            throw new InvalidApkException(apkFile, "Mismatching versions. Expected: " + expectedVersion +
                                                   ", but APK version was: " + packageInfo.versionCode);
        }

        // Make sure the package name of this APK is the correct value. This is to ensure the APK will be an update to
        // this application.
        if (packageInfo.packageName == null || !packageInfo.packageName.equals(expectedPackageName)) {
            throw new InvalidApkException(apkFile, "Mismatching package names. Expected: " + expectedPackageName +
                                                   ", but APK's package name was: " + packageInfo.packageName);
        }

        // Verify the APK's signature matches the current APK's signature.
        if (!verifySignature(packageInfo)) {
            throw new InvalidApkException(apkFile, "APK signature did not match self signature.");
        }
    }

    /**
     * Attempts to retrieve {@param selfPackageName}'s signature and, if found, it is saved to a private variable.
     * This is used to verify an APK's signature matches the current APK's signature.
     *
     * @param selfPackageName The package name of the app running this process.
     */
    private void setSelfSignatureString(String selfPackageName) {
        // Attempt to retrieve this package's signature
        try {
            PackageInfo selfPackageInfo = packageManager.getPackageInfo(selfPackageName, PackageManager.GET_SIGNATURES);

            if (selfPackageInfo != null
                && selfPackageInfo.signatures != null
                && selfPackageInfo.signatures.length > 0
                && selfPackageInfo.signatures[0] != null) {
                selfSignatureString = selfPackageInfo.signatures[0].toCharsString();
            }
            else {
                // Could not retrieve this app's signature, which will cause update verification to fail.
                log.d(TAG, "Could not find signature for the calling app: " + selfPackageName);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            // Couldn't find signature because we couldn't find this app.
            log.d(TAG, "Couldn't find package info for calling app: " + selfPackageName);
        }

        // If we couldn't retrieve the signature of this package, set it to an invalid value so we can continue.
        if (selfSignatureString == null) {
            selfSignatureString = SIGNATURE_NOT_FOUND;
        }
    }

    /**
     * Verifies the given {@param packageInfo} contains the same signature as this APK.
     */
    private boolean verifySignature(PackageInfo packageInfo) {
        boolean verified = false;
        Signature[] signatures = packageInfo.signatures;

        if (packageInfo.signatures != null) {
            for (Signature signature : signatures) {
                String signatureString = signature.toCharsString();

                if (signatureString.equals(selfSignatureString)) {
                    verified = true;
                    break;
                }
            }
        }

        return verified;
    }
}
