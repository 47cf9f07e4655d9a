package com.solnodor.v8sdk.update.solnodor;

import android.content.Context;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.preferences.GsonPreferences;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;

// Used to cache a pending update while the Solnodor Installer handles the installation.
// Once the installation has succeeded or failed, the cached AppUpdate will be retrieved and cleared.
class PendingUpdateCache extends GsonPreferences {

  private static final String TAG = "PendingUpdateCache";

  // The key used while saving to shared preferences.
  private static final String KEY_PENDING_UPDATE = "com.solnodor.v8sdk.pending_update";

  PendingUpdateCache(Context context) {
    super(context);
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  void setPendingUpdate(AppUpdate appUpdate) {
    saveAsJson(KEY_PENDING_UPDATE, appUpdate);
  }

  @Nullable
  AppUpdate getPendingUpdate() {
    return readFromJson(KEY_PENDING_UPDATE, AppUpdate.class);
  }

  void clearPendingUpdate() {
    remove(KEY_PENDING_UPDATE);
  }
}
