/*
 * Holds SDK configuration in one shared preferences file reached through a lazily created static
 * instance: registered zone ids, the primary and default zone, the server environment and a
 * force-targeted flag. Zone ids are kept as one entry per zone under the zone_id_ prefix,
 * alongside a separate primary entry; the default zone and environment fall back to Android string
 * resources when nothing is stored. Registering, unregistering and changing the default all adjust
 * the primary entry, and getPrimaryZoneId() falls back to the default when no primary is stored.
 */
package com.solnodor.v8sdk.data.local.pref;

import android.content.Context;
import android.content.res.Resources;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.preferences.SimplePreferences;
import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.common.util.V8Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V8Configuration extends SimplePreferences {

  private static final String TAG = "V8Config";

  private static V8Configuration sInstance;

  /**
   * The first call fixes the instance for the life of the process; Contexts passed later are
   * ignored.
   */
  public static V8Configuration get(Context context) {
    if (sInstance == null) {
      sInstance = new V8Configuration(context);
    }
    return sInstance;
  }

  private V8Configuration(Context context) {
    super(context, PREFS_FILENAME);
  }

  private static final String PREFS_FILENAME = "com.solnodor.v8sdk.config";

  private static final String KEY_ZONE_ID_PREFIX = "zone_id_";
  private static final String KEY_PRIMARY_ZONE_ID = "primary_zone_id";
  private static final String KEY_DEFAULT_ZONE_ID = "default_zone_id";
  private static final String KEY_FORCE_TARGETED = "force_targeted";
  private static final String KEY_ENVIRONMENT = "environment";
  private static final String KEY_DISPLAY_TIMER_TIME_UNIT = "display_timer_unit";

  private static final String RESOURCE_NAME_DEFAULT_ZONE_ID = "v8sdk_default_zone_id";
  private static final String RESOURCE_NAME_DEFAULT_ENVIRONMENT = "v8sdk_default_environment";

  public void registerZoneId(String zoneId, boolean primary) {
    // Each zone is stored under its own key with itself as the value, so registering the same id
    // again leaves one entry.
    if (!contains(KEY_ZONE_ID_PREFIX + zoneId)) {
      save(KEY_ZONE_ID_PREFIX + zoneId, zoneId);
    }

    // The first registered zone becomes primary even when primary is false; later ones replace it
    // only when asked.
    if (primary || !contains(KEY_PRIMARY_ZONE_ID)) {
      save(KEY_PRIMARY_ZONE_ID, zoneId);
    }
  }

  public void unregisterZoneId(String zoneId) {
    remove(KEY_ZONE_ID_PREFIX + zoneId);

    String primaryZoneId = getPrimaryZoneId();
    // getPrimaryZoneId() is read after the zone key is gone; removing the primary entry makes
    // later reads fall back to the default zone.
    if (primaryZoneId.equals(zoneId)) {
      remove(KEY_PRIMARY_ZONE_ID);
    }
  }

  public String getPrimaryZoneId() {
    String primaryZoneId = read(KEY_PRIMARY_ZONE_ID, null);
    if (primaryZoneId == null) {
      primaryZoneId = getDefaultZoneId();
    }
    return primaryZoneId;
  }

  public void setDefaultZoneId(String zoneId) {
    // The previous default is the stored value or, failing that, the resource value, so the first
    // call compares against the resource.
    String savedDefaultZoneId = read(KEY_DEFAULT_ZONE_ID,
        ResourceHelper.getStringFromResourceName(getContext(), RESOURCE_NAME_DEFAULT_ZONE_ID));
    if (!zoneId.equals(savedDefaultZoneId)) {
      save(KEY_DEFAULT_ZONE_ID, zoneId);
      // A zone that became primary only as the old default (the first V8Core registers it) gives
      // way, so the primary follows the new default.
      if (read(KEY_PRIMARY_ZONE_ID, "").equals(savedDefaultZoneId)) {
        unregisterZoneId(savedDefaultZoneId);
      }
    }
  }

  /**
   * A stored default wins over the v8sdk_default_zone_id string resource.
   */
  public String getDefaultZoneId() {
    return read(KEY_DEFAULT_ZONE_ID,
        ResourceHelper.getStringFromResourceName(getContext(), RESOURCE_NAME_DEFAULT_ZONE_ID));
  }

  public List<String> getAllZoneIds() {
    // Scans every entry in the file; primary_zone_id and default_zone_id do not start with
    // zone_id_, so only registered zones are picked up.
    Map<String, ?> allConfigPrefs = getPreferences().getAll();
    List<String> zoneIds = new ArrayList<>();

    if (allConfigPrefs != null) {
      for (Map.Entry<String, ?> entry : allConfigPrefs.entrySet()) {
        if (entry.getKey().startsWith(KEY_ZONE_ID_PREFIX)) {
          // Values under the prefix are always saved as strings by registerZoneId(), so the cast
          // holds for them; the order follows the map getAll returned.
          zoneIds.add((String) entry.getValue());
        }
      }
    }

    // With no zones registered the list is never empty: it holds just the default zone.
    if (zoneIds.isEmpty()) {
      zoneIds.add(getDefaultZoneId());
    }
    return zoneIds;
  }

  public void setEnvironment(EnvironmentOptions.Environment environment) {
    // The enum constant's name is stored, and getEnvironment() turns it back with valueOf.
    save(KEY_ENVIRONMENT, environment.name());
  }

  public EnvironmentOptions.Environment getEnvironment() {
    EnvironmentOptions.Environment environment;
    String envName = read(KEY_ENVIRONMENT, null);
    if (envName == null) {
      environment = getDefaultEnvironment();
    } else {
      environment = parseEnvironment(envName);
    }
    return environment;
  }

  public EnvironmentOptions.Environment getDefaultEnvironment() {
    EnvironmentOptions.Environment environment;
    try {
      String defaultEnvName = ResourceHelper.getStringFromResourceName(getContext(),
          RESOURCE_NAME_DEFAULT_ENVIRONMENT);
      environment = parseEnvironment(defaultEnvName);
    } catch (Resources.NotFoundException ex) {
      environment = EnvironmentOptions.Environment.PROD;
    }
    return environment;
  }

  public EnvironmentOptions getEnvironmentOptions() {
    return new EnvironmentOptions(getEnvironment());
  }

  public void setForceTargeted(boolean forceTargeted) {
    save(KEY_FORCE_TARGETED, forceTargeted);
  }

  /**
   * Off unless setForceTargeted(true) has been saved.
   */
  public boolean isForceTargeted() {
    return read(KEY_FORCE_TARGETED, false);
  }

  private EnvironmentOptions.Environment parseEnvironment(String name) {
    EnvironmentOptions.Environment environment;
    try {
      // valueOf is case-sensitive and needs an exact constant name, so a value such as lowercase
      // prod fails and falls back to PROD after the error is logged.
      environment = EnvironmentOptions.Environment.valueOf(name);
    } catch (Exception ex) {
      V8Log.e(TAG, ex);
      environment = EnvironmentOptions.Environment.PROD;
    }
    return environment;
  }
}
