/*
 * Downloads an app update APK described by JSON in the work intent and offers it for install,
 * reusing a copy already in the external cache when it is new enough. onHandleWorkAsync parses the
 * AppUpdate, classifies the cached file with checkCachedUpdateApk, and then either prompts the
 * install at once or starts a RequestManager download whose listener callbacks finish the work.
 * mDownloadingApk and mAppUpdate carry state from the request to those callbacks, and failures go
 * to FailedUpdateHandler.
 */
package com.solnodor.v8sdk.update.manual;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.data.RequestManager;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import java.io.File;

import javax.inject.Inject;

public class ManualUpdater extends AsyncJobIntentService implements RequestManager.DownloadApkListener {

  public static final String TAG = "ManualUpdater";

  /**
   * Results of checkCachedUpdateApk; only UPDATE_APK_AVAILABLE lets the cached file be installed
   * without downloading it again.
   */
  public static final int UPDATE_APK_AVAILABLE = 1;
  public static final int UPDATE_APK_NO_PACKAGE_INFO = 2;
  public static final int UPDATE_APK_NO_FILE_EXISTS = 3;
  public static final int UPDATE_APK_CURRENT_OR_OLDER_VERSION = 4;
  public static final int UPDATE_APK_NEWER_VERSION_AVAILABLE = 5;

  /**
   * The name is fixed, so every download overwrites the same file in the external cache directory.
   */
  public static final String APK_FILENAME = "v8update.apk";

  @Inject
  FailedUpdateHandler failedUpdateHandler;

  @Inject
  GsonHelper gsonHelper;

  @Inject
  V8SdkLogger logger;

  /**
   * Set when a download starts and cleared in onDownloadCompleted; while it is set, new work is
   * finished without being processed.
   */
  private boolean mDownloadingApk;
  /**
   * The update being downloaded, kept so that onDownloadCompleted can pass it to
   * FailedUpdateHandler.
   */
  private AppUpdate mAppUpdate;

  @Override
  public void onCreate() {
    super.onCreate();

    mDownloadingApk = false;
    ComponentRetriever.get(this).inject(this);
  }

  @Override
  protected void onHandleWorkAsync(Intent intent) {
    int updateStatus;
    AppUpdate appUpdate;

    // A download is already running, so this request is dropped rather than starting a second
    // download into the same file.
    if (mDownloadingApk) {

      onComplete();
    } else if (intent != null) {

      appUpdate = null;
      try {
        // A parse error is logged and then handled like a missing update.
        appUpdate = gsonHelper.readJsonFromIntent(intent, 
          "com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON", AppUpdate.class);
      } catch (Exception ex) {
        logger.e(TAG, ex);
      }

      if (appUpdate == null) {
        logger.e(TAG, "No app update available. Aborting.");
        onComplete();
      } else {
        mAppUpdate = appUpdate;

        updateStatus = checkCachedUpdateApk(this, appUpdate.version);
        logger.v(TAG, "Checking cached APK. Status: " + updateStatus);

        if (updateStatus == UPDATE_APK_AVAILABLE) {

          String filename = getCachedApkPath(this);
          if (!TextUtils.isEmpty(filename)) {
            File apk = new File(filename);

            promptInstallApk(apk);

            onComplete();
          }
        } else {

          // Every status other than AVAILABLE, including a cached but older APK, starts a fresh
          // download to the cached path.
          mDownloadingApk = true;

          String destinationPath = getCachedApkPath(this);

          if (destinationPath != null) {
            new RequestManager(this)
                .downloadApk(appUpdate.url, destinationPath, this /* DownloadApkListener */);
          } else {
            Exception ex = new Exception("Could not access external cache directory in order to save APK.");
            failedUpdateHandler.onUpdateFailed(appUpdate, ex, false);
            onComplete();
          }
        }
      }
    }
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  //region DownloadApkListener
  @Override
  public void onDownloadProgress(long bytesTransferred, long bytesTotal) {
    // Uses float division: 512 of 2048 bytes logs 25.0, and a zero total gives NaN or Infinity
    // instead of throwing.
    float bytesPercent = ((float) bytesTransferred / bytesTotal) * 100f;
    logger.v(TAG, "Download percent: " + bytesPercent);
  }

  @Override
  public void onDownloadCompleted(File apkOutputFile, Exception ex) {
    logger.v(TAG, "Download completed.");

    // A non-null exception is reported even when a file was also returned; when both are null, a
    // generic exception is created so that the failure is still reported.
    if (apkOutputFile != null) {
      promptInstallApk(apkOutputFile);
    } else if (ex == null) {
      ex = new Exception("Unknown error occurred while downloading APK.");
    }

    if (ex != null) {
      failedUpdateHandler.onUpdateFailed(mAppUpdate, ex, false);
    }

    mDownloadingApk = false;
    onComplete();
  }
  //endregion

  /**
   * From Android 7 the installer gets the APK through the app's FileProvider, as a file URI may not
   * leave the app; earlier installers take only the file URI.
   */
  private void promptInstallApk(File apkOutputFile) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkOutputFile)
            : Uri.fromFile(apkOutputFile),
        "application/vnd.android.package-archive");
    // NEW_TASK is needed to start an activity from a service context, and the read grant lets the
    // installer open the FileProvider content URI.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(intent);
  }

  /**
   * Returns null when the external cache directory is unavailable, for example when shared storage
   * is not mounted.
   */
  public static String getCachedApkPath(Context context) {
    String apkPath = null;
    File outputDir = context.getExternalCacheDir();
    if (outputDir != null) {
      apkPath = outputDir.getAbsolutePath() + "/" + APK_FILENAME;
    }
    return apkPath;
  }

  /**
   * Example, with installed versionCode 10 and appVersionAvailable 12: a cached APK of 12 or 13
   * gives AVAILABLE, 11 gives NEWER_VERSION_AVAILABLE, and 10 or lower gives
   * CURRENT_OR_OLDER_VERSION. An unreadable archive gives NO_PACKAGE_INFO, and a missing file or
   * cache directory gives NO_FILE_EXISTS.
   */
  public static int checkCachedUpdateApk(Context context, int appVersionAvailable) {
    int updateStatus = UPDATE_APK_NO_FILE_EXISTS;
    String filename = getCachedApkPath(context);

    if (!TextUtils.isEmpty(filename)) {
      PackageInfo packageInfo;
      int currentAppVersion;

      File apk = new File(filename);
      if (apk.exists()) {
        packageInfo = context.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        if (packageInfo != null) {
          currentAppVersion = AppVersionInfo.selfVersionCode(context);

          if (packageInfo.versionCode > currentAppVersion) {

            if (packageInfo.versionCode >= appVersionAvailable) {
              updateStatus = UPDATE_APK_AVAILABLE;
            } else {
              updateStatus = UPDATE_APK_NEWER_VERSION_AVAILABLE;
            }
          } else {
            updateStatus = UPDATE_APK_CURRENT_OR_OLDER_VERSION;
          }
        } else {
          updateStatus = UPDATE_APK_NO_PACKAGE_INFO;
        }
      }
    }

    return updateStatus;
  }
}
