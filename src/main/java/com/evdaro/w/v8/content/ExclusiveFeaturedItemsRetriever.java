/*
 * Turns a list of candidate featured items into the items left after removing those a DW already
 * shows. It queries a content provider for the DW's package names and passes them with the
 * candidates to DWItemsExclusion, which marks matches excluded in V8Core and re-reads the featured
 * items. It then saves the result's package names through TopAppsDisplayedItems.
 */
package com.evdaro.w.v8.content;

import android.content.Context;
import android.database.Cursor;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.evdaro.w.v8.util.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExclusiveFeaturedItemsRetriever {
    private final static String TAG = ExclusiveFeaturedItemsRetriever.class.getSimpleName();
    private Context context;
    private final Logger logger;
    private final DWItemsExclusion dwItemsExclusion;
    private TopAppsDisplayedItems topAppsDisplayedItems;

    @Inject
    public ExclusiveFeaturedItemsRetriever(Context context,
                                           DWItemsExclusion dwItemsExclusion, Logger logger,
                                           TopAppsDisplayedItems topAppsDisplayedItems) {
        this.dwItemsExclusion = dwItemsExclusion;
        this.logger = logger;
        this.context = context;
        this.topAppsDisplayedItems = topAppsDisplayedItems;
    }

    /**
     * Reads the packages displayed in a DW, excludes them in Core and saves the resulting items as displayed.
     * @param featuredItems featured items to check against the DW packages
     * @return Core updated list of featured items
     */
    public List<FeaturedItem> getExclusiveFeaturedItems(List<FeaturedItem> featuredItems) {
        List<String> dwDisplayedItems = new ArrayList<>();
        Cursor cursor = getDWDisplayedItemsCursor();
        String packageName;
        // moveToFirst returns false on an empty cursor, so a query with no rows leaves the list
        // empty. A null cursor, from a failed query, gives the same result.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // A row whose read throws is logged and skipped, so the remaining rows still load.
                try {
                    packageName = cursor.getString(cursor.getColumnIndex(DWDisplayedItemsContentContract.DisplayedItems.COLUMN_PACKAGE_NAME));
                    dwDisplayedItems.add(packageName);
                    logger.d(TAG, "Package added: " + packageName);
                } catch(Exception e) {
                    logger.e(TAG, e);
                }
            } while(cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        // With rows a and b, each candidate whose package is a or b is marked excluded. With an
        // empty list, setNoFeaturedItemsExcluded is called instead.
        List<FeaturedItem> exclusiveFeaturedItems = dwItemsExclusion.getExclusiveAppsFromCore(dwDisplayedItems, featuredItems);
        // Nothing is saved when the result is null or empty, which keeps the previously stored
        // list.
        topAppsDisplayedItems.saveDisplayedFeaturedItems(exclusiveFeaturedItems);
        return exclusiveFeaturedItems;
    }

    private Cursor getDWDisplayedItemsCursor() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DWDisplayedItemsContentContract.DisplayedItems.CONTENT_URI, null, null, null, null);
        } catch (Exception e) {
            logger.e(TAG, e);
        }

        return cursor;
    }
}
