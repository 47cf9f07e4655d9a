/*
 * Handles the result broadcast the Solnodor Installer sends after SolnodorUpdater asks it to
 * install an APK. On failure it reads the AppUpdate that SolnodorUpdater stored in
 * PendingUpdateCache and reports it to FailedUpdateHandler. Whatever the outcome, the cached
 * update is then cleared.
 */
package com.solnodor.v8sdk.update.solnodor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;
import com.solnodor.v8sdk.update.internal.di.ComponentRetriever;

import java.io.Serializable;

import javax.inject.Inject;

public class SolnodorInstallerCompleteReceiver extends BroadcastReceiver {

  private static final String TAG = "SolnodorInstallerCompleteReceiver";

  // Keys for receiving the install result from the Solnodor Installer application.
  private static final String KEY_INSTALL_SUCCESSFUL = "com.solnodor.installer.Successful";
  private static final String KEY_INSTALL_MESSAGE = "com.solnodor.installer.Message";
  private static final String KEY_INSTALL_EXCEPTION = "com.solnodor.installer.Exception";

  @Inject
  V8SdkLogger logger;

  @Inject
  FailedUpdateHandler failedUpdateHandler;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs on each broadcast, before logger and failedUpdateHandler are first used
    // below.
    ComponentRetriever.get(context).inject(this);

    logger.d(TAG, "onReceive()");
    // A missing success extra defaults to false, so it is handled as a failed install.
    boolean installSuccessful = intent.getBooleanExtra(KEY_INSTALL_SUCCESSFUL, false);
    String message = intent.getStringExtra(KEY_INSTALL_MESSAGE);
    Serializable exceptionObj = intent.getSerializableExtra(KEY_INSTALL_EXCEPTION);

    Exception ex = null;
    if (exceptionObj != null) {
      // An extra that is not an Exception makes this cast throw ClassCastException.
      ex = (Exception) exceptionObj;
    }

    logger.d(TAG, installSuccessful ? "Install successful." : "Install failed.");
    logger.d(TAG, message);
    logger.d(TAG, "ApkUri: " + intent.getStringExtra(SolnodorUpdater.KEY_APK_URI));

    PendingUpdateCache pendingUpdateCache = new PendingUpdateCache(context);
    AppUpdate failedUpdate;

    if (!installSuccessful) {
      // May be null if nothing was cached or an earlier broadcast has already cleared it.
      failedUpdate = pendingUpdateCache.getPendingUpdate();
      handleError(failedUpdate, ex);
    }

    // Clear the cached app update
    pendingUpdateCache.clearPendingUpdate();
  }

  private void handleError(AppUpdate failedUpdate, Exception ex) {
    // If the exception was null, then set it to something non-null so the failure handler logs an error.
    if (ex == null) {
      ex = new Exception("Solnodor Installer failed for unknown reason.");
    }
    // Passes true here, whereas ManualUpdater passes false for its own failures.
    failedUpdateHandler.onUpdateFailed(failedUpdate, ex, true);
  }
}
