/*
 * Holds one featured entry both as received from the server and as a row of the SQLite table
 * "features", with StorIO annotations tying each field to a column. Fields tagged @Server and
 * @Database come from the feed; the row key and the fields tagged only @Database are kept locally.
 * The StorIO resolvers in this package read and write the package-private fields directly.
 * getFeatureItem turns the entry into the domain FeaturedItem, and addUpdateData supplies a
 * partial column set for updating a stored row.
 */
package com.solnodor.v8sdk.data.model.network;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solnodor.v8sdk.data.local.db.annotation.Database;
import com.solnodor.v8sdk.data.local.db.annotation.Server;
import com.solnodor.v8sdk.data.local.db.storio.StorIODBItem;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.util.ParseEnumUtils;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "features")
public class Feature implements StorIODBItem {
  /**
   * Row key, null on a freshly built object. The get resolver sets it only when the column is not
   * NULL, and the update and delete resolvers match rows on it.
   */
  @StorIOSQLiteColumn(key = true, name = "_id")
  @Database
  @Nullable
  Long id;

  @StorIOSQLiteColumn(name = "action")
  @Server
  @Database
  @NonNull
  String action;

  @StorIOSQLiteColumn(name = "img")
  @Server
  @Database
  @NonNull
  String img;

  /**
   * Stored in the column named "id", which is a different column from the key "_id".
   */
  @StorIOSQLiteColumn(name = "id")
  @Server
  @Database
  @NonNull
  String packageName;

  @StorIOSQLiteColumn(name = "uri")
  @Server
  @Database
  @NonNull
  String uri;

  @StorIOSQLiteColumn(name = "title")
  @Server
  @Database
  @Nullable
  String title;

  @StorIOSQLiteColumn(name = "slot")
  @Server
  @Database
  @NonNull
  int slot;

  @StorIOSQLiteColumn(name = "priority")
  @Server
  @Database
  @NonNull
  int priority;

  @StorIOSQLiteColumn(name = "big_image")
  @Server
  @Database
  @Nullable
  String big_image;

  @StorIOSQLiteColumn(name = "category")
  @Server
  @Database
  @Nullable
  String category;

  @StorIOSQLiteColumn(name = "altid")
  @Server
  @Database
  @NonNull
  String altId;

  @StorIOSQLiteColumn(name = "short_desc")
  @Server
  @Database
  @NonNull
  String short_desc;

  @StorIOSQLiteColumn(name = "rating")
  @Server
  @Database
  @NonNull
  float rating;

  @StorIOSQLiteColumn(name = "display_timer")
  @Server
  @Database
  @NonNull
  int displayTimerMs;

  @StorIOSQLiteColumn(name = "display_expiration_scheduled")
  @Database
  @NonNull
  int displayExpirationScheduled;

  @StorIOSQLiteColumn(name = "display_expired")
  @Database
  @NonNull
  int displayExpired;

  @StorIOSQLiteColumn(name = "installed")
  @Database
  @NonNull
  int installed;

  @StorIOSQLiteColumn(name = "custom_exclusion")
  @Database
  @NonNull
  int customExcluded;

  @StorIOSQLiteColumn(name = "displayed_timestamp")
  @Database
  @NonNull
  long displayedTimestamp;

  /**
   * Used by the get resolver, which then assigns every field from the cursor.
   */
  public Feature() {
  }

  public Feature(@Nullable Long id, @NonNull String action, @NonNull String img,
                 @NonNull String packageName, @NonNull String uri, String title, @NonNull int slot,
                 @NonNull int priority, String big_image, String category, @NonNull String altId,
                 @NonNull String short_desc, @NonNull float rating, @NonNull int displayTimerMs,
                 @NonNull int displayExpirationScheduled, @NonNull int displayExpired,
                 @NonNull int installed, @NonNull int customExcluded, @NonNull long displayedTimestamp) {
    this.id = id;
    this.action = action;
    this.img = img;
    this.packageName = packageName;
    this.uri = uri;
    this.title = title;
    this.slot = slot;
    this.priority = priority;
    this.big_image = big_image;
    this.category = category;
    this.altId = altId;
    this.short_desc = short_desc;
    this.rating = rating;
    this.displayTimerMs = displayTimerMs;
    this.displayExpirationScheduled = displayExpirationScheduled;
    this.displayExpired = displayExpired;
    this.installed = installed;
    this.customExcluded = customExcluded;
    this.displayedTimestamp = displayedTimestamp;
  }

  public String getAction() {
    return action;
  }

  public String getImg() {
    return img;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getUri() {
    return uri;
  }

  public String getTitle() {
    return title;
  }

  public int getSlot() {
    return slot;
  }

  public int getPriority() {
    return priority;
  }

  public String getBig_image() {
    return big_image;
  }

  public String getCategory() {
    return category;
  }

  public String getAltId() {
    return altId;
  }

  public String getShortDesc() {
    return short_desc;
  }

  public float getRating() {
    return rating;
  }

  public int getDisplayTimer() { return displayTimerMs; }

  public int getDisplayExpirationScheduled() { return displayExpirationScheduled; }

  public int getDisplayExpired() { return displayExpired; }

  public int getInstalled() { return installed; }

  /**
   * The column is an int, so the flag is stored as 1 for true and 0 for false.
   */
  public void setInstalled(boolean installed) { this.installed = (installed ? 1 : 0); }

  public int getCustomExcluded() { return customExcluded; }

  public long getDisplayedTimestamp() { return displayedTimestamp; }

  /**
   * action must be non-null here because toUpperCase is called on it. An action that the parse
   * does not recognise becomes LaunchType.UNKNOWN rather than failing.
   */
  public FeaturedItem getFeatureItem() {
    return new FeaturedItem(ParseEnumUtils.parseLaunchType(getAction().toUpperCase(),
        LaunchableItem.LaunchType.UNKNOWN), getPackageName(), getAltId(), getTitle(),
        getUri(), getImg(), getBig_image(), getDisplayTimer(), getCategory(), getShortDesc(),
        getRating());
  }

  /**
   * Builds the column set for updating a stored row. String columns are added only when non-empty,
   * so a null or "" value leaves the stored text as it is. The numeric columns slot, priority,
   * rating, display_timer and installed are always written. _id, display_expiration_scheduled,
   * display_expired, custom_exclusion and displayed_timestamp are never touched.
   */
  @Override
  public void addUpdateData(ContentValues values) {
    if (!TextUtils.isEmpty(getAction())) {
      values.put("action", getAction());
    }
    if (!TextUtils.isEmpty(getPackageName())) {
      values.put("id", getPackageName());
    }
    if (!TextUtils.isEmpty(getImg())) {
      values.put("img", getImg());
    }
    if (!TextUtils.isEmpty(getTitle())) {
      values.put("title", getTitle());
    }
    if (!TextUtils.isEmpty(getUri())) {
      values.put("uri", getUri());
    }
    // Primitive columns cannot be "empty", so an unset slot of 0 overwrites whatever slot is
    // stored.
    values.put("slot", getSlot());

    if (!TextUtils.isEmpty(getBig_image())) {
      values.put("big_image", getBig_image());
    }
    if (!TextUtils.isEmpty(getCategory())) {
      values.put("category", getCategory());
    }
    values.put("priority", getPriority());
    if (!TextUtils.isEmpty(getAltId())) {
      values.put("altid", getAltId());
    }
    if (!TextUtils.isEmpty(getShortDesc())) {
      values.put("short_desc", getShortDesc());
    }
    values.put("rating", getRating());
    values.put("display_timer", getDisplayTimer());
    // installed is the only @Database-only column written here, so a value set through
    // setInstalled reaches the row.
    values.put("installed", getInstalled());
  }
}
