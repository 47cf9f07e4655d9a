/*
 * Downloads the customization APK into app-private storage and checks that its signing
 * certificates equal the launcher's own. downloadCustomWorkspaceApk first requires an active
 * mobile or Wi-Fi network. It then tries up to four server paths, from most to least specific, and
 * stops at the first one that streams through. verifySignatures reads the archive at
 * Utilities.getLocalFilePath and compares its signatures with the installed launcher's through
 * compareSignatures, which treats each side as an unordered set. All methods are static and keep
 * no state between calls.
 */
package com.solnodor.launcher3.setup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.util.Log;

import com.android.launcher3.R;
import com.solnodor.launcher3.Utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/** static utility methods for downloading and verifying the customization apk
 */

final class SetupUtils {

    /**
     * Limit on establishing each connection: 3 × 1000 = 3000 ms.
     */
    private static final int CONNECT_TIMEOUT = 3*1000; //3 seconds in ms

    /** verify a valid internet connection exists
     *
     * @param context from calling activity
     * @return true if internet connectivity, false otherwise
     */
    private static boolean hasNetworkConnectivity(@NonNull Context context) {
        // Stays false if the service lookup throws, since the catch below swallows every
        // exception.
        boolean connected = false;
        // WiFi & Data are 0 & 1
        int[] networkTypes = { ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI };
        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null) return false;

            // The single active network is fetched again for each listed type, so the result is
            // true only when that network is mobile or Wi-Fi; any other type, such as Ethernet,
            // yields false.
            for (int networkType : networkTypes)
            {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

                if (activeNetwork != null &&
                        activeNetwork.getType() == networkType)
                {
                    connected = true;
                    break;
                }
            }
        }
        catch (Exception ignore)
        {
        }
        return connected;
    }

    /**
     * Download the customize partner custom workspace apk
     *
     */
    static boolean downloadCustomWorkspaceApk(Context context, String TAG) {

        // Without connectivity no URL is tried and the no-workspace flag is left untouched.
        if (hasNetworkConnectivity(context)) {
            String urlOfServer = context.getString(R.string.customize_apk_end_point);
            String carrier = Utilities.getCarrierName(context);
            String customWorkspaceApkName = Utilities.getCustomWorkspaceFileName();
            String prefixOfApkName;
            final int CARRIER_SPECIFIC_DIRECTORY = 0;
            final int BUILD_ID_WITHOUT_EXTENSION = 1;
            final int CARRIER_NAME = 2;
            final int DEFAULT_CUSTOM_WORKSPACE = 3;
            // Attempts 0 to 3 map to the four constants above. A success returns at once, so each
            // later, more generic URL is tried only after the earlier ones fail.
            for (int attempt = 0; attempt < 4; attempt++) { //multiple attempts to download apk
                String urlFile = null;
                switch (attempt) {
                    case CARRIER_SPECIFIC_DIRECTORY:
                        urlFile = urlOfServer +
                                File.separator + carrier +
                                File.separator + customWorkspaceApkName;
                        break;
                    case BUILD_ID_WITHOUT_EXTENSION:
                        // Keeps the text before the first hyphen, so a name like abc-123.apk
                        // becomes abc.apk under the carrier directory; the name must contain a
                        // hyphen, or substring throws and the exception leaves this method.
                        prefixOfApkName = customWorkspaceApkName.substring(0, customWorkspaceApkName.indexOf("-"));
                        urlFile = urlOfServer +
                                File.separator + carrier +
                                File.separator + prefixOfApkName + ".apk";
                        break;
                    case CARRIER_NAME:
                        urlFile = urlOfServer +
                                File.separator + carrier +
                                File.separator + carrier + ".apk";
                        break;
                    case DEFAULT_CUSTOM_WORKSPACE:
                        // Last resort that depends on neither carrier nor build; a not-found
                        // answer here is handled specially below.
                        urlFile = urlOfServer + File.separator + "default-customization.apk";
                        break;
                    default:
                        break;
                }
                try {
                    URL url = new URL(urlFile);
                    HttpURLConnection urlConnection = null;
                    InputStream in = null;
                    FileOutputStream fos = null;
                    try {
                        urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
                        in = new BufferedInputStream(urlConnection.getInputStream());

                        // Every attempt writes to the same private file name, and MODE_PRIVATE
                        // replaces any earlier contents.
                        fos = context.openFileOutput(customWorkspaceApkName, Context.MODE_PRIVATE);
                        int BUFFER = 1024;
                        byte data[] = new byte[BUFFER];
                        int count;

                        // read returns -1 at end of stream, which ends the loop and the copy.
                        while ((count = in.read(data)) > 0) {
                            fos.write(data, 0, count);
                        }
                        fos.close();
                        in.close();
                        // Success ends the whole loop; the finally block still runs first and
                        // releases the connection.
                        return true;
                    } catch (FileNotFoundException e) {
                        Log.d(TAG, "FileNotFoundException: " + e);
                        // HttpURLConnection reports a not-found response as FileNotFoundException.
                        // On attempts 0 to 2 this just moves on to the next URL; only on the
                        // default URL does it record that there is no custom workspace and give
                        // up.
                        if (attempt == DEFAULT_CUSTOM_WORKSPACE) {
                            Utilities.setHasNoCustomWorkspace(context);
                            return false;
                        }
                    } catch (IOException e) {
                        // Other I/O failures, a timeout for example, move on to the next attempt
                        // and never set the no-workspace flag.
                        Log.d(TAG, "IOException: " + e);
                    } finally {
                        // Runs on success and failure alike, so each attempt releases its file,
                        // stream and connection before the next URL is tried.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ignore) {
                            }
                        }
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignore) {
                            }
                        }
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                    }
                } catch (MalformedURLException e) {
                    Log.d(TAG, "MalformedURLException: " + e);
                }
            }
            // Reached when all four attempts failed with anything other than a not-found answer
            // for the default URL.
            return false;
        } else {
            Log.d(TAG, "No Network");
        }
        return false;
    }

    /** verify the downloaded customize apk has the same signature as the launcher
     * @param context from calling activity
     * @param TAG for logging information
     */

    @SuppressLint("PackageManagerGetSignatures")
    //suppress lint because only going to access SIGNATURES and not PKCS7 blocks
    static boolean verifySignatures(Context context, String TAG) {
        // Stays false unless every step succeeds and compareSignatures reports a full match.
        boolean apkSignedByCarrier = false;
        String localPathToApk = Utilities.getLocalFilePath(context);
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(localPathToApk,
                PackageManager.GET_SIGNATURES);

        Signature[] customizeApkSigs = null;
        Signature[] launcherSigs = null;

        // getPackageArchiveInfo gives null when the file is missing or cannot be parsed as a
        // package.
        if (packageInfo == null) {
            Log.e(TAG, "PackageParserException");
        } else { //the downloaded apk returned correctly from packageManager

            //get the customize apk signature
            customizeApkSigs = packageInfo.signatures;
            // A null or empty signature array counts as unsigned and fails without querying the
            // launcher.
            if (customizeApkSigs != null && customizeApkSigs.length != 0) {

                //get the launcher signature
                try {
                    launcherSigs = context
                            .getPackageManager()
                            .getPackageInfo(
                                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(TAG, "NameNotFoundException: " + e);
                    return false;
                }
                // The launcher is passed first, so SIGNATURE_FIRST_NOT_SIGNED would mean the
                // launcher has no signatures; any result other than SIGNATURE_MATCH makes this
                // method return false.
                int ret = compareSignatures(launcherSigs, customizeApkSigs);
                if (ret == PackageManager.SIGNATURE_NO_MATCH) {
                    Log.d(TAG, "The signatures of the Launcher and the Customize APK are not the same");
                }
                apkSignedByCarrier = (ret == PackageManager.SIGNATURE_MATCH);

            } else {
                Log.d(TAG, "Customize APK is not signed");
            }
        }
        return apkSignedByCarrier;
    }
    /**
     * @param first signature that is compared to second signature
     * @param second signature that is compared to first signature
     * @return   {@link android.content.pm.PackageManager#SIGNATURE_MATCH}
     *           {@link android.content.pm.PackageManager#SIGNATURE_NO_MATCH}
     *           {@link android.content.pm.PackageManager#SIGNATURE_NEITHER_SIGNED}
     *           {@link android.content.pm.PackageManager#SIGNATURE_FIRST_NOT_SIGNED}
     *           {@link android.content.pm.PackageManager#SIGNATURE_SECOND_NOT_SIGNED}
     */
    private static int compareSignatures(Signature[] first, Signature[] second) {
        int result;
        if (first == null) {
            result = (second == null)
                    ? PackageManager.SIGNATURE_NEITHER_SIGNED : PackageManager.SIGNATURE_FIRST_NOT_SIGNED;
        } else if (second == null) {
            result = PackageManager.SIGNATURE_SECOND_NOT_SIGNED;
        } else {
            // Sets make the test ignore order and duplicates: {A, B} against {B, A, A} gives
            // SIGNATURE_MATCH, while {A} against {A, B} gives SIGNATURE_NO_MATCH; two empty arrays
            // also match.
            HashSet<Signature> firstSet = new HashSet<>();
            firstSet.addAll(Arrays.asList(first));

            HashSet<Signature> secondSet = new HashSet<>();
            secondSet.addAll(Arrays.asList(second));

            result = (firstSet.equals(secondSet))
                    ? PackageManager.SIGNATURE_MATCH :PackageManager.SIGNATURE_NO_MATCH;
        }
        return result;
    }
}
