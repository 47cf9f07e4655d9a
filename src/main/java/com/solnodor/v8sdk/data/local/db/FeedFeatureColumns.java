/*
 * Names the columns of the features table, their default values, and the SQL that creates the
 * table and adds columns on schema upgrade. Flag columns are INTEGER values of 0 or 1, and each
 * defaults to 0.
 */
package com.solnodor.v8sdk.data.local.db;

import android.provider.BaseColumns;

public interface FeedFeatureColumns extends BaseColumns {

    String TABLE_NAME = "features";

    // Feature fields
    String ACTION = "action";
    /**
     * The column is named id but holds the package name. It is UNIQUE NOT NULL, so a lookup or
     * update by package name matches at most one row.
     */
    String PACKAGE_NAME = "id";
    String TITLE = "title";
    String SHORT_DESC = "short_desc";
    String RATING = "rating";
    String URI = "uri";
    String IMG = "img";
    int DEFAULT_RATING = 0;

    String SLOT = "slot";
    String PRIORITY = "priority";
    String ALT_ID = "altid";
    String BIG_IMAGE = "big_image";
    String CATEGORY = "category";
    String DISPLAY_TIMER = "display_timer";
    String DISPLAYED_TIMESTAMP = "displayed_timestamp";
    String INSTALLED = "installed";
    String DISPLAY_EXPIRED = "display_expired";
    String DISPLAY_EXPIRATION_SCHEDULED = "display_expiration_scheduled";
    String CUSTOM_EXCLUSION = "custom_exclusion";

    /**
     * Lists 11 columns. Slot, priority, category, installed, custom_exclusion, short_desc and
     * rating are not among them.
     */
    String[] PROJECTION = {ACTION, PACKAGE_NAME, TITLE, URI, IMG, ALT_ID, BIG_IMAGE, 
            DISPLAY_TIMER, DISPLAYED_TIMESTAMP, DISPLAY_EXPIRED, DISPLAY_EXPIRATION_SCHEDULED};

    // Default values
    String DEFAULT_SHORT_DESC = "''";
    /**
     * Rows left at -1 form the unassigned pool that list building reads before the numbered slots.
     */
    int DEFAULT_SLOT = -1; // slots positions start from 1
    int DEFAULT_PRIORITY = 1;
    int DEFAULT_DISPLAY_TIMER = 0;
    /**
     * A first-displayed timestamp of 0 means the item has not been displayed yet.
     */
    int DEFAULT_DISPLAYED_TIMESTAMP = 0;
    int DEFAULT_INSTALLED = 0;
    int DEFAULT_DISPLAY_EXPIRED = 0;
    int DEFAULT_DISPLAY_EXPIRATION_SCHEDULED = 0;
    int DEFAULT_CUSTOM_EXCLUSION = 0;

    // NOTE: don't forget to alter table whenever you change this
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ( " +
            FeedFeatureColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            ACTION + " TEXT NOT NULL, " +
            PACKAGE_NAME + " TEXT UNIQUE NOT NULL, " +
            TITLE + " TEXT, " +
            URI + " TEXT NOT NULL, " +
            IMG + " TEXT NOT NULL, " +
            BIG_IMAGE + " TEXT, " +
            CATEGORY + " TEXT, " +
            ALT_ID + " TEXT NOT NULL, " +
            SLOT + " INTEGER DEFAULT " + DEFAULT_SLOT + ", " +
            PRIORITY + " INTEGER DEFAULT " + DEFAULT_PRIORITY + ", " +
            INSTALLED + " INTEGER DEFAULT " + DEFAULT_INSTALLED + ", " +
            DISPLAY_TIMER + " INTEGER DEFAULT " + DEFAULT_DISPLAY_TIMER + ", " +
            DISPLAYED_TIMESTAMP + " INTEGER DEFAULT " + DEFAULT_DISPLAYED_TIMESTAMP + ", " +
            DISPLAY_EXPIRED + " INTEGER DEFAULT " + DEFAULT_DISPLAY_EXPIRED + ", " +
            DISPLAY_EXPIRATION_SCHEDULED + " INTEGER DEFAULT " + DEFAULT_DISPLAY_EXPIRATION_SCHEDULED + ", " +
            CUSTOM_EXCLUSION + " INTEGER DEFAULT " + DEFAULT_CUSTOM_EXCLUSION + ", " +
            SHORT_DESC + " TEXT NOT NULL, " +
            RATING + " FLOAT DEFAULT " + DEFAULT_RATING +
            " );";

    /**
     * SQLite refuses to add a NOT NULL column without a non-null default, so a default is given
     * here for the rows that already exist.
     */
    String ADD_SHORT_DESC_COLUMN = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SHORT_DESC + " TEXT NOT NULL DEFAULT '';";
    String ADD_RATING_COLUMN = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RATING + " FLOAT DEFAULT " + DEFAULT_RATING + ";";
    /**
     * Only databases older than version 2 lack custom_exclusion and need this statement.
     */
    String ADD_CUSTOM_EXCLUSION_COLUMN = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + CUSTOM_EXCLUSION + " INTEGER DEFAULT " + DEFAULT_CUSTOM_EXCLUSION + ";";
}
