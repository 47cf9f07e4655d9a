/*
 * Single-method contract that hands an implementing item a ContentValues instance.
 */
package com.solnodor.v8sdk.data.local.db.storio;

import android.content.ContentValues;

public interface StorIODBItem {
    void addUpdateData(ContentValues values);
}
