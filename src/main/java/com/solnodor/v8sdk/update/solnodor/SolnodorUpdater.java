package com.solnodor.v8sdk.update.solnodor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService;
import com.solnodor.v8sdk.common.permission.PermissionChecker;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import java.util.List;

import javax.inject.Inject;

// Communicates with SolnodorInstaller app to handle installation.
public class SolnodorUpdater extends AsyncJobIntentService {

  private static final String TAG = "SolnodorUpdater";

  @Inject
  V8SdkLogger logger;

  @Inject
  GsonHelper gsonHelper;

  // Keys from the Solnodor Installer Intent for requesting installation of an APK.
  private static final String ACTION_INSTALL_APK = "com.solnodor.installer.ACTION_INSTALL_APK";
  private static final String KEY_CALLBACK_COMPONENT = "com.solnodor.installer.CallbackComponent";
  public static final String KEY_APK_URI = "com.solnodor.installer.ApkUri";
  private static final String INSTALLER_PACKAGE = "com.solnodor.installer";
  private static final String INSTALL_RECEIVER = "com.solnodor.installer.receiver.InstallReceiver";

  public static boolean isAvailable(Context context) {
    // The Solnodor Installer receiver service shows up in the list of broadcast handlers when the app is installed.
    Intent installReceiverIntent = new Intent(ACTION_INSTALL_APK);
    installReceiverIntent.setClassName(INSTALLER_PACKAGE, INSTALL_RECEIVER);
    List<ResolveInfo> resolveInfo = context.getPackageManager().queryBroadcastReceivers(installReceiverIntent, PackageManager.GET_INTENT_FILTERS);
    boolean isVerified = resolveInfo.size() > 0;

    // Check the app has been granted permission to send install requests to the Solnodor Installer
    boolean isGranted = new PermissionChecker(context).hasPermission("com.solnodor.installer.permission.INSTALL_APK");

    return isVerified && isGranted;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ComponentRetriever.get(this).inject(this);
  }

  @Override
  protected void onHandleWorkAsync(Intent intent) {
    AppUpdate appUpdate = null;
    try {
      appUpdate = gsonHelper.readJsonFromIntent(intent, "com.solnodor.v8sdk.update.EXTRA_APP_UPDATE_JSON", AppUpdate.class);
    } catch (Exception e) {
      logger.e(TAG, e);
    }

    if (appUpdate != null) {
      update(appUpdate);
    } else {
      logger.e(TAG, "No app update available. Aborting.");
    }

    onComplete();
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  private void update(AppUpdate appUpdate) {
    // Install on device
    Intent installRequest = new Intent(ACTION_INSTALL_APK);
    installRequest.setClassName(INSTALLER_PACKAGE, INSTALL_RECEIVER);
    installRequest.putExtra(KEY_APK_URI, appUpdate.url);

    // Set up a return callback component
    ComponentName callbackComponent = new ComponentName(this, SolnodorInstallerCompleteReceiver.class);
    installRequest.putExtra(KEY_CALLBACK_COMPONENT, callbackComponent.flattenToString());

    // Send update request
    logger.v(TAG, "Sending install request.");

    // Save the app update to be retrieved when the install completes
    new PendingUpdateCache(this).setPendingUpdate(appUpdate);

    // Request the installation from the Solnodor Installer
    sendBroadcast(installRequest);
  }
}
