/*
 * Builds a Feature from the current row of a cursor over the "features" table. Each column is
 * looked up by name, and the package-private fields are assigned directly. getColumnIndex returns
 * -1 for a column absent from the result, so the query has to include every column read here.
 */
package com.solnodor.v8sdk.data.model.network;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class FeatureStorIOSQLiteGetResolver extends DefaultGetResolver<Feature> {
  @NonNull
  @Override
  public Feature mapFromCursor(@NonNull Cursor cursor) {
    Feature object = new Feature();

    // Column order in the result does not matter, since every value is located by name rather than
    // by position.
    object.customExcluded = cursor.getInt(cursor.getColumnIndex("custom_exclusion"));
    object.installed = cursor.getInt(cursor.getColumnIndex("installed"));
    object.img = cursor.getString(cursor.getColumnIndex("img"));
    object.displayExpirationScheduled = cursor.getInt(cursor.getColumnIndex("display_expiration_scheduled"));
    object.displayExpired = cursor.getInt(cursor.getColumnIndex("display_expired"));
    object.rating = cursor.getFloat(cursor.getColumnIndex("rating"));
    object.slot = cursor.getInt(cursor.getColumnIndex("slot"));
    object.title = cursor.getString(cursor.getColumnIndex("title"));
    object.priority = cursor.getInt(cursor.getColumnIndex("priority"));
    object.uri = cursor.getString(cursor.getColumnIndex("uri"));
    object.altId = cursor.getString(cursor.getColumnIndex("altid"));
    object.displayTimerMs = cursor.getInt(cursor.getColumnIndex("display_timer"));
    object.action = cursor.getString(cursor.getColumnIndex("action"));
    object.big_image = cursor.getString(cursor.getColumnIndex("big_image"));
    object.displayedTimestamp = cursor.getLong(cursor.getColumnIndex("displayed_timestamp"));

    // _id is the only column checked for NULL, so id stays null instead of becoming 0 when the row
    // has no key.
    if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
      object.id = cursor.getLong(cursor.getColumnIndex("_id"));
    }

    // The column named "id" holds the package name, not the row key.
    object.packageName = cursor.getString(cursor.getColumnIndex("id"));
    object.short_desc = cursor.getString(cursor.getColumnIndex("short_desc"));
    object.category = cursor.getString(cursor.getColumnIndex("category"));

    return object;
  }
}
