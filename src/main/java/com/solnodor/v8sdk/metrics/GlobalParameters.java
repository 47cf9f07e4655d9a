/*
 * Stores deprecated global event parameters as string pairs in the preferences file named by
 * PREFS_FILENAME, using the SimplePreferences save, read and remove helpers. V8Metrics reads the
 * whole set through getGlobalParametersMap and adds it to every event it reports.
 */
package com.solnodor.v8sdk.metrics;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * A wrapper class for managing a {@link android.content.SharedPreferences} file that stores
 * global parameters.
 */
@Deprecated
public class GlobalParameters extends SimplePreferences {

  private static final String PREFS_FILENAME = "com.solnodor.v8sdk.attr";

  @Inject
  public GlobalParameters(Context context) {
    super(context, PREFS_FILENAME);
  }

  @Deprecated
  public void setGlobalParameter(String key, String value) {
    save(key, value);
  }

  @Deprecated
  public String getGlobalParameterValue(String key, String defaultValue) {
    return read(key, defaultValue);
  }

  @Deprecated
  public void removeGlobalParameterValue(String key) {
    remove(key);
  }

  @Deprecated
  public Map<String, String> getGlobalParametersMap() {
    // Only String values are copied: {a="x", b=5} yields {a="x"}. The result is a new HashMap, so
    // changing it does not change the stored preferences.
    Map<String, ?> allParametersPrefs = getPreferences().getAll();
    Set<String> keys = allParametersPrefs.keySet();

    Map<String, String> allParameters = new HashMap<>();
    for (String key : keys) {
      Object value = allParametersPrefs.get(key);
      if (value != null && value instanceof String) {
        allParameters.put(key, (String) value);
      }
    }

    return allParameters;
  }
}
