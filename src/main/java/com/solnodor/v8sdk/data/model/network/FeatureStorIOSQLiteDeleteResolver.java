/*
 * Tells StorIO how to delete a Feature: it removes the row of "features" whose _id equals the
 * object's id.
 */
package com.solnodor.v8sdk.data.model.network;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class FeatureStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Feature> {
  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull Feature object) {
    // Rows are matched by key alone, so the object's id must be set for a row to be removed.
    return DeleteQuery.builder()
        .table("features")
        .where("_id = ?")
        .whereArgs(object.id)
        .build();
  }
}
