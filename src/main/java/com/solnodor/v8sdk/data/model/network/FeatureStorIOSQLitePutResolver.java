/*
 * Tells StorIO how to write a Feature into the "features" table. The library's DefaultPutResolver
 * uses the insert and update queries built here. Both of those writes take the full column set
 * produced by mapToContentValues.
 */
package com.solnodor.v8sdk.data.model.network;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class FeatureStorIOSQLitePutResolver extends DefaultPutResolver<Feature> {

  @NonNull
  @Override
  public InsertQuery mapToInsertQuery(@NonNull Feature object) {
    // An insert needs only the table, because all values come from mapToContentValues.
    return InsertQuery.builder()
        .table("features")
        .build();
  }

  @NonNull
  @Override
  public UpdateQuery mapToUpdateQuery(@NonNull Feature object) {
    // Updates only the row whose _id equals the object's id.
    return UpdateQuery.builder()
        .table("features")
        .where("_id = ?")
        .whereArgs(object.id)
        .build();
  }

  @NonNull
  @Override
  public ContentValues mapToContentValues(@NonNull Feature object) {
    // The initial capacity of 19 matches the nineteen columns put below.
    ContentValues contentValues = new ContentValues(19);

    // Unlike addUpdateData, this writes every column, including the locally kept ones and the key.
    // A put therefore replaces all stored values of the row with the object's current fields.
    contentValues.put("custom_exclusion", object.customExcluded);
    contentValues.put("installed", object.installed);
    contentValues.put("img", object.img);
    contentValues.put("display_expiration_scheduled", object.displayExpirationScheduled);
    contentValues.put("display_expired", object.displayExpired);
    contentValues.put("rating", object.rating);
    contentValues.put("slot", object.slot);
    contentValues.put("title", object.title);
    contentValues.put("priority", object.priority);
    contentValues.put("uri", object.uri);
    contentValues.put("altid", object.altId);
    contentValues.put("display_timer", object.displayTimerMs);
    contentValues.put("action", object.action);
    contentValues.put("big_image", object.big_image);
    contentValues.put("displayed_timestamp", object.displayedTimestamp);
    contentValues.put("_id", object.id);
    // The package name goes into the "id" column, while the key went into "_id" above.
    contentValues.put("id", object.packageName);
    contentValues.put("short_desc", object.short_desc);
    contentValues.put("category", object.category);

    return contentValues;
  }
}
