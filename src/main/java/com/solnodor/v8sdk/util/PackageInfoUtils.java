/*
 * Tells whether the host app was first installed less than a day ago, based on the
 * firstInstallTime that PackageManager reports for its own package.
 */
package com.solnodor.v8sdk.util;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import javax.inject.Inject;

public class PackageInfoUtils {

  private static final String TAG = "PackageInfoUtils";

  private Context context;

  private V8SdkLogger logger;

  @Inject
  public PackageInfoUtils(Context context,
      V8SdkLogger logger) {

    this.context = context;
    this.logger = logger;
  }

  public boolean isJustInstalled() {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_PERMISSIONS);

      // INTERVAL_DAY is 86,400,000 ms. An install 3 hours ago gives about 10,800,000, which is
      // under the limit, so the result is true.
      return System.currentTimeMillis() - info.firstInstallTime < AlarmManager.INTERVAL_DAY;
    } catch (PackageManager.NameNotFoundException e) {
      logger.e(TAG, e);
      // If the package lookup throws, the error is logged and the app counts as just installed.
      return true;
    }
  }

}
