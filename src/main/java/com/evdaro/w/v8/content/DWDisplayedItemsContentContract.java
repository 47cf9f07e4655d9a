/*
 * Names the content provider URI and the column that the displayed-items query reads to learn
 * which package names a DW shows.
 */
package com.evdaro.w.v8.content;

import android.net.Uri;

class DWDisplayedItemsContentContract {
    private static final String AUTHORITY = "com.solnodor.dw";
    static final class DisplayedItems {
        static final Uri CONTENT_URI = Uri.withAppendedPath(DWDisplayedItemsContentContract.CONTENT_URI, "displayed_items");
        static final String COLUMN_PACKAGE_NAME = "package_name";
    }
    private static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
}
