package com.solnodor.v8sdk.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

/**
 * One SQLite database per site code, so each site keeps its own features table. For example, site
 * code "abc" opens the file "com.solnodor.v8sdk_db_abc".
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    private static final String NAME_FEATURED_ITEMS_PREFIX = "com.solnodor.v8sdk_db_";
    /**
     * Raising this requires a matching step in onUpgrade and the same column in
     * FeedFeatureColumns.CREATE_TABLE.
     */
    private static final int DATABASE_VERSION = 3;

    public DbOpenHelper(@NonNull Context context, String siteCode) {
        super(context, NAME_FEATURED_ITEMS_PREFIX + siteCode, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(@NonNull SQLiteDatabase db) {
        db.execSQL(FeedFeatureColumns.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading from version 1 adds all three columns; upgrading from version 2 adds only the
        // two version 3 columns.
        if (newVersion >= 3 && oldVersion < 3) {
            // new columns in database version 3
            db.execSQL(FeedFeatureColumns.ADD_SHORT_DESC_COLUMN);
            db.execSQL(FeedFeatureColumns.ADD_RATING_COLUMN);
            if (oldVersion < 2) {
                // new column in database version 2
                db.execSQL(FeedFeatureColumns.ADD_CUSTOM_EXCLUSION_COLUMN);
            }
        }
    }
}
