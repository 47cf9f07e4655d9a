package com.solnodor.v8sdk.update.privileged;

import android.content.Context;
import android.support.annotation.NonNull;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.solnodor.v8sdk.common.exception.NoInternetException;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.log.Logger;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.remote.ion.IonBuilder;
import com.solnodor.v8sdk.data.remote.ion.IonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;

/**
 * A class that provides access to APK files saved to storage.
 * <p>
 * Downloaded APKs are stored in a directory inside the app's external cache directory.
 */
public class ApkRepository {

    private static final String TAG              = "ApkUpdateRepository";
    private static final String APK_DIRECTORY_NAME = "apk-cache";

    private final V8SdkLogger log;
    private final Context context;
    private final DebugPreferences debugPreferences;
    private final ConnectionDetector connectionDetector;

    /** The directory where APKs are stored. If null, assume it has not yet been set up. */
    private File apkDirectory;

    @Inject
    public ApkRepository(V8SdkLogger log, Context context, DebugPreferences debugPreferences,
                         ConnectionDetector connectionDetector) {
        this.log = log;
        this.context = context;
        this.debugPreferences = debugPreferences;
        this.connectionDetector = connectionDetector;

        // Instantiate the APK directory and make sure it's available since it will be used to do just about everything
        // in this class
        try {
            verifyApkDirectory();
        }
        catch (FileNotFoundException e) {
            // The cache storage is not available
            log.e(TAG, e);
        }
    }

    /**
     * Downloads {@param url} to a local file to be installed later.
     * <p>
     * If the file has already been downloaded, that file will be immediately returned via {@param callback}.
     * <p>
     * If the file needs to be downloaded, {@param callback#onApkAvailable(File)} will return the location of the file
     * when download has completed. If the download fails for any reason, {@param callback#onError()} will be called.
     */
    public void getApk(int version, String url, OnApkAvailableListener callback) {
        try {
            verifyApkDirectory();
        }
        catch (FileNotFoundException e) {
            // The cache storage is not available
            callback.onError(e);
            return;
        }

        // See if a file already exists
        File cachedApk = getCachedApk(version);

        // If no file is available locally, download to a local file and make a callback when it finishes. Otherwise
        // call back immediately and return the local file
        if (cachedApk == null) {
            downloadApk(version, url, callback);
        }
        else {
            log.v(TAG, "Using already-cached APK: " + cachedApk.getAbsolutePath());
            callback.onApkAvailable(cachedApk);
        }
    }

    /**
     * Removes files from the APK directory.
     */
    public void cleanupApkCache() {
        try {
            verifyApkDirectory();
            clearDirectory(apkDirectory);
        }
        catch (FileNotFoundException e) {
            // The cache storage is not available
            log.e(TAG, e);
        }
    }

    /**
     * Creates the apkDirectory variable if necessary and verifies that it exists.
     *
     * @throws FileNotFoundException Thrown if the directory could not be created.
     */
    private void verifyApkDirectory() throws FileNotFoundException {
        if (apkDirectory == null) {
            // Set up apkDirectory so we'll have a place to save APK files to
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null) {
                apkDirectory = new File(cacheDir, APK_DIRECTORY_NAME);
                if (!apkDirectory.mkdir() && !apkDirectory.isDirectory()) {
                    log.v(TAG, "Failed to make directory " + apkDirectory.getAbsolutePath());
                    apkDirectory = null;
                }
            }
        }

        if (apkDirectory == null) {
            throw new FileNotFoundException("Could not create the APK directory because Context.getCacheDir() " +
                                            "returned null.");
        }
    }

    /**
     * Returns the path to the local APK file for the given version if one exists. Otherwise returns null.
     */
    private File getCachedApk(int version) {
        File cachedApk = new File(apkDirectory, generateApkFilename(version));

        // If the file doesn't exist, set it to null as well to return
        if (!cachedApk.exists()) {
            cachedApk = null;
        }

        return cachedApk;
    }

    /**
     * Generates a filename for an APK file of the given version.
     */
    private static String generateApkFilename(int version) {
        return "update-" + version + ".apk";
    }

    /**
     * Generates a filename for an APK file that's in the process of being downloaded.
     */
    private String generateApkDownloadFilename(int version) {
        return generateApkFilename(version) + ".download";
    }

    private void downloadApk(int version, String url, OnApkAvailableListener callback) {
        if (connectionDetector.isConnected()) {
            File fileToWriteTo = new File(apkDirectory, generateApkDownloadFilename(version));

            log.d(TAG, "Downloading APK from " + url + ". Saving to " + fileToWriteTo.getAbsolutePath());

            Ion ion = new IonBuilder()
                    .withName(TAG)
                    .withLogLevel(IonUtils.getIonLogLevel(log))
                    .withStetho(debugPreferences.useStetho())
                    .build(context);

            ion.build(context)
               .load(url)
               .write(fileToWriteTo)
               .setCallback(new DownloadApkCallback(log, version, apkDirectory, callback));
        }
        else {
            // Without an Internet connection, this apk will never be retrieved. Report failure immediately.
            callback.onError(new NoInternetException());
        }
    }

    /**
     * Deletes every file in the cache directory. This is not meant to be a generic directory deletion utility, so
     * files in subdirectories will not be removed.
     */
    private void clearDirectory(File directory) {
        File[] children = directory.listFiles();

        if (children != null && children.length > 0) {
            for (File file : children) {
                if (file.delete()) {
                    log.v(TAG, "Successfully deleted " + file.getName());
                }
                else {
                    log.w(TAG, "Failed to delete " + file.getName());
                }
            }
        }
        else {
            log.v(TAG, "No files to delete.");
        }
    }

    /**
     * A callback that receives the {@link File} instance pointing to the downloaded APK.
     */
    public interface OnApkAvailableListener {

        /**
         * Called when the download completes successfully. The file parameter contains the file to be installed.
         */
        void onApkAvailable(@NonNull File file);

        /**
         * Called when an error occurs while trying to download the APK.
         */
        void onError(Exception error);
    }

    /**
     * A {@link FutureCallback} that receives a callback when the APK download has completed.
     */
    private static class DownloadApkCallback implements FutureCallback<File> {

        private final Logger log;
        private final int version;
        private final File apkDirectory;
        private final OnApkAvailableListener callback;

        public DownloadApkCallback(Logger log, int version, File apkDirectory,
                                   OnApkAvailableListener callback) {
            this.log = log;
            this.version = version;
            this.apkDirectory = apkDirectory;
            this.callback = callback;
        }

        @Override
        public void onCompleted(Exception e, File result) {
            if (result != null && result.exists()) {
                // Set the proper filename and callback with the appropriate result
                File finalApk = convertDownloadedApk(result);

                if (finalApk != null) {
                    callback.onApkAvailable(finalApk);
                }
                else {
                    handleError(new IOException("Failed to convert temporary download APK to final APK."));
                }
            }
            else {
                handleError(e);
            }
        }

        /**
         * Makes a callback to report the error that occurred.
         */
        private void handleError(Exception error) {
            // If there's no exception available, create an Exception to report back instead of a null one.
            if (error == null) {
                error = new Exception("An unknown error occurred while downloading the file");
            }

            callback.onError(error);
        }

        /**
         * Converts the temporary APK to the final filename for use.
         * <p>
         * Returns null if the conversion failed.
         */
        private File convertDownloadedApk(File downloadedApk) {
            File finalApk = new File(apkDirectory, generateApkFilename(version));

            log.v(TAG, "Converting " + downloadedApk.getName() + " to " + finalApk.getName());

            if (!downloadedApk.renameTo(finalApk)) {
                // The file rename failed
                finalApk = null;
            }

            return finalApk;
        }
    }
}
