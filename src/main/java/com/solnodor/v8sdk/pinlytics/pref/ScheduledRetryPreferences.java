/*
 * Keeps a retry endpoint and custom tracking fields in a preference file named after this class,
 * for a later retry job to read back. Custom fields share that file with the endpoint, so reading
 * them scans every entry and drops the endpoint and mssid keys. Nothing here removes a field, so
 * fields saved by earlier calls stay stored next to newer ones.
 */
package com.solnodor.v8sdk.pinlytics.pref;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScheduledRetryPreferences extends SimplePreferences {

  private static final String FILE_NAME = ScheduledRetryPreferences.class.getName();

  private static final String KEY_ENDPOINT = "endpoint";

  private static final String KEY_MSSID = "mssid";

  @Inject
  public ScheduledRetryPreferences(Context context) {
    super(context, FILE_NAME);
  }

  public void setEndpoint(@NonNull String endpoint) {
    save(KEY_ENDPOINT, endpoint);
  }

  public void setCustomTrackingFields(@NonNull Map<String,String> customTrackingFields) {
    for (Map.Entry<String,String> customTrackingField : customTrackingFields.entrySet()) {
      // A null or empty value is skipped, so any earlier value stored under that key is kept.
      if (!TextUtils.isEmpty(customTrackingField.getValue())) {
        save(customTrackingField.getKey(), customTrackingField.getValue());
      }
    }
  }

  @NonNull
  public String getEndpoint() {
    return read(KEY_ENDPOINT, "");
  }

  @NonNull
  @Size(min = 0)
  public HashMap<String,String> getCustomTrackingFields() {
    Map<String,?> allPrefs = getPreferences().getAll();
    HashMap<String,String> customTrackingFields = new HashMap<>();
    for (Map.Entry<String,?> customTrackingField : allPrefs.entrySet()) {
      String key = customTrackingField.getKey();
      if (!key.equals(KEY_ENDPOINT) && !key.equals(KEY_MSSID)) {
        // Non-string entries are dropped here: stored {endpoint=e, a=1, b=2 as an int} comes back
        // as {a=1}.
        if (customTrackingField.getValue() instanceof String) {
          customTrackingFields.put(customTrackingField.getKey(), (String) customTrackingField.getValue());
        }
      }
    }
    return customTrackingFields;
  }
}
