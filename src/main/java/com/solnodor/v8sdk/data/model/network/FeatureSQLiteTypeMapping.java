/*
 * Bundles the put, get and delete resolvers for Feature into one StorIO type mapping, so StorIO
 * can write, read and remove Feature objects in the "features" table.
 */
package com.solnodor.v8sdk.data.model.network;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class FeatureSQLiteTypeMapping extends SQLiteTypeMapping<Feature> {
  public FeatureSQLiteTypeMapping() {
    super(new FeatureStorIOSQLitePutResolver(),
        new FeatureStorIOSQLiteGetResolver(),
        new FeatureStorIOSQLiteDeleteResolver());
  }
}
