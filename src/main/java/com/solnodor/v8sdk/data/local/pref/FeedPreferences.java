/*
 * Stores one feed's settings in a preferences file whose name ends with the key given at
 * construction, so different keys keep separate settings. Complex values are saved as JSON and
 * read back into their domain types, and most getters fall back to a default object when nothing
 * is stored. setSegmentExperience() reads the current widget config, copies it with one changed
 * field and writes it back through saveWidgetConfig().
 */
package com.solnodor.v8sdk.data.local.pref;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.preferences.GsonPreferences;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.data.model.domain.FeedRevision;
import com.solnodor.v8sdk.data.model.domain.Slot;
import com.solnodor.v8sdk.data.model.domain.SlotMap;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;

public class FeedPreferences extends GsonPreferences {

  private static final String TAG = "FeedPreferences";

  private static final String PREFS_FILENAME_PREFIX = "com.solnodor.v8sdk.FEED_PREFS_";

  private static final String KEY_WIDGET_CONFIG = "widget_config";
  private static final String KEY_WIDGET_THEME = "widget_theme";
  private static final String KEY_LAST_FEED_UPDATE = "last_feed_update";
  private static final String KEY_APP_UPDATE = "apk_update";
  private static final String KEY_FEED_REVISION = "feed_revision";
  private static final String KEY_SLOT_MAP = "slot_map";

  public FeedPreferences(Context context, String prefsKey) {
    // prefsKey "abc" gives the file "com.solnodor.v8sdk.FEED_PREFS_abc".
    super(context, PREFS_FILENAME_PREFIX + prefsKey);
  }

  @Override
  protected String getTag() {
    return TAG;
  }

  public void saveWidgetConfig(WidgetConfig settings) {
    saveAsJson(KEY_WIDGET_CONFIG, settings);
  }

  /**
   * Never returns null: a missing or unreadable entry yields WidgetConfig.getDefault().
   */
  @NonNull
  public WidgetConfig getWidgetConfig() {
    WidgetConfig widgetConfig = readFromJson(KEY_WIDGET_CONFIG, WidgetConfig.class);
    if (widgetConfig == null) {
      widgetConfig = WidgetConfig.getDefault();
    }
    return widgetConfig;
  }

  public void saveWidgetTheme(WidgetTheme theme) {
    saveAsJson(KEY_WIDGET_THEME, theme);
  }

  /**
   * Unlike the config getter there is no fallback, so this returns null until a theme has been
   * saved.
   */
  public WidgetTheme getWidgetTheme() {
    return readFromJson(KEY_WIDGET_THEME, WidgetTheme.class);
  }

  public void saveAppUpdate(AppUpdate appUpdate) {
    saveAsJson(KEY_APP_UPDATE, appUpdate);
  }

  /**
   * A missing entry is replaced by AppUpdate.getDefault(), so callers get no null.
   */
  @NonNull
  public AppUpdate getAppUpdate() {
    AppUpdate appUpdate = readFromJson(KEY_APP_UPDATE, AppUpdate.class);
    if (appUpdate == null) {
      appUpdate = AppUpdate.getDefault();
    }
    return appUpdate;
  }

  public void saveLastFeedUpdate(long time) {
    save(KEY_LAST_FEED_UPDATE, time);
  }

  /**
   * 0 means no feed update has been recorded yet.
   */
  public long getLastFeedUpdate() {
    return read(KEY_LAST_FEED_UPDATE, 0L);
  }

  public void saveFeedRevision(FeedRevision revision) {
    saveAsJson(KEY_FEED_REVISION, revision);
  }

  @Nullable
  public FeedRevision getFeedRevision() {
    return readFromJson(KEY_FEED_REVISION, FeedRevision.class);
  }


  public void saveSlotMap(SlotMap slotMap) {
    saveAsJson(KEY_SLOT_MAP, slotMap);
  }

  /**
   * May be null when no slot map has been stored; getSlot() guards against that case.
   */
  public SlotMap getSlotMap() {
    return readFromJson(KEY_SLOT_MAP, SlotMap.class);
  }

  @NonNull
  public Slot getSlot(int slotNum) {
    SlotMap slotMap = getSlotMap();
    // Example: before saveSlotMap() is ever called, getSlot(3) returns Slot.getDefault() instead
    // of failing on a null map.
    return slotMap == null ? Slot.getDefault() : slotMap.getSlot(slotNum);
  }

  @NonNull
  public WidgetConfig.SegmentExperience getSegmentExperience() {
    // getWidgetConfig() never returns null, so the call on it needs no check.
    WidgetConfig config = getWidgetConfig();
    return config.getSegmentExperience();
  }

  public void setSegmentExperience(WidgetConfig.SegmentExperience experience) {
    final WidgetConfig cachedConfig = getWidgetConfig();

    // The other six fields are copied from the stored or default config unchanged, so only the
    // segment experience differs in the saved copy.
    WidgetConfig updateConfig = new WidgetConfig(
        cachedConfig.getFlurryKey(),
        cachedConfig.getContentUpdateIntervalMillis(),
        cachedConfig.getCheckinIntervalMillis(),
        cachedConfig.getMinVersionCode(),
        cachedConfig.getDisplayType(),
        cachedConfig.getRotateConfig(),
        experience);

    saveWidgetConfig(updateConfig);
  }

  @SuppressWarnings("unused")
  public void clearFeedPreferences() {
    // Empties the preferences of this feed key through the parent's clear().
    clear();
  }
}
