/*
 * Keeps server-fetched Feature rows in the features table through StorIO and builds ordered
 * FeaturedItem lists for display. Saving a batch first deletes rows whose package name is missing
 * from the batch, then updates each package's row, or inserts it when none matched. A full list is
 * built in stages: unassigned slot -1 items by priority, then at most one eligible item per
 * numbered slot inserted at its slot position, then an optional top-up from the whole table, then
 * trimming to the requested size. Per-row flags are 0/1 integers updated by package name, and a
 * slot whose remaining items have all expired can have those flags reset.
 */
package com.solnodor.v8sdk.data.local.db.storio;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.db.FeedDatabase;
import com.solnodor.v8sdk.data.local.db.FeedFeatureColumns;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.network.Feature;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedDatabaseStorio extends StorIODBManager<Feature> implements FeedDatabase<Feature> {

    private static final String TAG = "FeedDatabaseStorio";

    /**
     * Ranks rows whose flags are 0 first: not installed before installed, then not expired, then
     * not excluded, and only after that by slot and priority. Slot -1 therefore sorts ahead of
     * slot 1. Example: a not-installed, expired row in slot 1 comes after a not-installed,
     * unexpired row in slot 9.
     */
    private static final String ORDER_BY_ALL_ASC = new StringBuilder()
            .append(FeedFeatureColumns.INSTALLED + " asc, ")
            .append(FeedFeatureColumns.DISPLAY_EXPIRED + " asc, ")
            .append(FeedFeatureColumns.CUSTOM_EXCLUSION + " asc, ")
            .append(FeedFeatureColumns.SLOT + " asc, ")
            .append(FeedFeatureColumns.PRIORITY + " asc")
            .toString();

    @Override
    protected String getTable() {
        return FeedFeatureColumns.TABLE_NAME;
    }

    @Override
    protected Class<Feature> getItemClass() {
        return Feature.class;
    }

    public FeedDatabaseStorio(StorIOSQLite storIOSQLite, V8SdkLogger logger) {
        super(storIOSQLite, logger);
    }

    /**
     * Matches on the unique package-name column, so at most one row changes. updateFeedFeaturesDb
     * reads a returned 0 as meaning the package is not stored yet.
     */
    @WorkerThread
    public int updateItem(@NonNull String packageName, @NonNull Feature feature) {
        UpdateQuery updateQ = UpdateQuery.builder()
                .table(getTable())
                .where(FeedFeatureColumns.PACKAGE_NAME + "=?")
                .whereArgs(packageName)
                .build();
        return updateItem(updateQ, feature);
    }

    /**
     * Unlike the Feature overload, only the keys in contentValues are passed to the update.
     * updateItemDisplayed uses it to set a single timestamp.
     */
    @WorkerThread
    public int updateItem(@NonNull String packageName, @NonNull ContentValues contentValues) {
        UpdateQuery updateQ = UpdateQuery.builder()
                .table(getTable())
                .where(FeedFeatureColumns.PACKAGE_NAME + "=?")
                .whereArgs(packageName)
                .build();
        return updateItems(updateQ, contentValues);
    }

    /**
     * Android SQLite binds a boolean from ContentValues as 1 or 0, which is why queries here
     * compare the flag columns to 1 and 0. Callers treat a result above 0 as success.
     */
    @WorkerThread
    public int updateItemBoolean(String packageName, String key, boolean value) {
        ContentValues cv = new ContentValues();
        cv.put(key, value);
        UpdateQuery updateQ = UpdateQuery.builder()
                .table(getTable())
                .where(FeedFeatureColumns.PACKAGE_NAME + "=?")
                .whereArgs(packageName)
                .build();
        return updateItems(updateQ, cv);
    }

    /**
     * Returns null when no row has this package name; callers check for that.
     */
    @Nullable
    @WorkerThread
    public Feature getItemByPackageName(@NonNull String packageName) {
        Query query = Query.builder()
                .table(getTable())
                .where(FeedFeatureColumns.PACKAGE_NAME + "=?")
                .whereArgs(packageName)
                .build();
        return getItem(query);
    }

    /**
     * Each non-null flag adds an equality test on 1 or 0, and a null flag leaves that column
     * unfiltered. Example: slot 2, installed false, displayExpired null and customExcluded false
     * give "slot = 2 and installed = 0 and custom_exclusion = 0". All values are ints or booleans
     * and are written straight into the SQL.
     */
    @NonNull
    @WorkerThread
    public List<Feature> getFeaturedItemsBySlot(int slot,
                                                int maxListSize,
                                                @Nullable Boolean installed,
                                                @Nullable Boolean displayExpired,
                                                @Nullable Boolean customExcluded) {
        String whereClause = FeedFeatureColumns.SLOT + " = " + slot;

        if (installed != null) {
            whereClause += " and " + FeedFeatureColumns.INSTALLED + " = " + (installed ? 1 : 0);
        }
        if (displayExpired != null) {
            whereClause += " and " + FeedFeatureColumns.DISPLAY_EXPIRED + " = " + (displayExpired ? 1 : 0);
        }
        if (customExcluded != null) {
            whereClause += " and " + FeedFeatureColumns.CUSTOM_EXCLUSION + " = " + (customExcluded ? 1 : 0);
        }

        String orderBy = FeedFeatureColumns.PRIORITY + " asc";
        return getItems(true, whereClause, null, orderBy, maxListSize);
    }

    /**
     * No flags are filtered here, so installed, expired or excluded rows of the slot are returned
     * too, ranked after the eligible ones.
     */
    @NonNull
    @WorkerThread
    private List<Feature> getAvailableItemsForSlot(int slot, int maxListSize) {
        String whereClause = FeedFeatureColumns.SLOT + " = " + slot;
        return getItems(true, whereClause, null, ORDER_BY_ALL_ASC, maxListSize);
    }

    /**
     * @param maxListSize the max number of items we'll allow to be returned
     * @return an empty list if no unassigned slot items are available;
     * otherwise it will return n unassigned items.
     */
    @NonNull
    @WorkerThread
    private List<Feature> getUnassignedSlotItems(int maxListSize) {
        // Unassigned means slot -1 with all three flags still at their 0 defaults. Installed,
        // expired or excluded items are left out.
        String whereClause = new StringBuilder()
                .append(FeedFeatureColumns.SLOT + " = " + FeedFeatureColumns.DEFAULT_SLOT).append(" and ")
                .append(FeedFeatureColumns.INSTALLED + " = " + FeedFeatureColumns.DEFAULT_INSTALLED).append(" and ")
                .append(FeedFeatureColumns.DISPLAY_EXPIRED + " = " + FeedFeatureColumns.DEFAULT_DISPLAY_EXPIRED).append(" and ")
                .append(FeedFeatureColumns.CUSTOM_EXCLUSION + " = " + FeedFeatureColumns.DEFAULT_CUSTOM_EXCLUSION)
                .toString();

        String orderBy = FeedFeatureColumns.PRIORITY + " asc";
        return getItems(true, whereClause, null, orderBy, maxListSize);
    }

    /**
     * Cleans up the db by removing items that are no longer in the list of raw features.
     *
     * @param rawFeatures is the newly fetched list of server results. Any items in the newly ordered list will not be
     *                    removed from the local db.
     */
    private void cleanupFeedFeaturesDb(List<Feature> rawFeatures) {

        // Each stored row is compared by package name against every new feature. An empty
        // rawFeatures therefore deletes every stored row.
        List<Feature> oldDbFeatures = super.getAll();

        for (Feature oldFeature : oldDbFeatures) {
            boolean offerNoLongerExists = true;
            for (Feature newFeature : rawFeatures) {
                if (newFeature.getPackageName().equals(oldFeature.getPackageName())) {
                    offerNoLongerExists = false;
                    break;
                }
            }

            // Remove old offers that are no longer returned in the server feed results.
            if (offerNoLongerExists) {
                logger.d(TAG, "Removing " + oldFeature.getPackageName() + " because it no longer exists in the feed.");
                super.delete(oldFeature);
            }
        }
    }

    /**
     * The update is tried first, and an insert follows only when no row matched. A package already
     * stored is therefore never inserted a second time, which the UNIQUE package-name column would
     * reject.
     */
    private void updateFeedFeaturesDb(List<Feature> rawFeatures) {
        for (Feature feature : rawFeatures) {
            int cnt = updateItem(feature.getPackageName(), feature);
            if (cnt == 0) {
                // insert only if the feature is not stored yet
                addItem(feature);
            }
        }
    }

    /**
     * Adds at most maxListSize unassigned items in priority order, before any slot items are
     * placed.
     */
    private void populateUnassignedSlotItems(ArrayList<FeaturedItem> featuredItemList, int maxListSize) {
        List<Feature> unassignedItems = getUnassignedSlotItems(maxListSize);
        addFeaturedItems(unassignedItems, featuredItemList, maxListSize);
    }

    /**
     * Reads slots 1 through maxListSize in turn. Each slot contributes its lowest-priority-number
     * row that is not installed, expired or excluded, inserted at index slot - 1. Example:
     * maxListSize 3 and list [A, B]. Slot 1 gives X at index 0, making [X, A, B]. Slot 2 is empty.
     * Slot 3 gives Y at index 2, making [X, A, Y, B], which is later trimmed to [X, A, Y].
     */
    private void populateAssignedSlotItems(ArrayList<FeaturedItem> featuredItemList, int maxListSize) {
        for (int i = 0; i < maxListSize; i++) {
            List<Feature> assignedItems = getFeaturedItemsBySlot(i + 1, 1, false, false, false);
            if (!assignedItems.isEmpty()) {
                // there should always be max 1
                addFeaturedItem(assignedItems.get(0), featuredItemList, i);
            }
        }
    }

    /**
     * Takes up to maxListSize eligible rows of one slot, lowest priority number first.
     */
    private void populateItemsForSlot(ArrayList<FeaturedItem> featuredItemList, int slotNumber, int maxListSize) {
        List<Feature> items = getFeaturedItemsBySlot(slotNumber, maxListSize, false, false, false);
        addFeaturedItems(items, featuredItemList, maxListSize);
    }

    /**
     * Fetches maxListSize rows from the whole ranked table but adds at most the missing count,
     * skipping items already listed. Example: max 5 and a list of 3 give n = 2. If four of the
     * five fetched rows are already listed, only one is added and the list stays short.
     */
    private void fillItemsList(ArrayList<FeaturedItem> featuredItemList, int maxListSize) {
        List<Feature> fillerList = getAvailableItems(maxListSize);
        int n = maxListSize - featuredItemList.size();
        addFeaturedItems(fillerList, featuredItemList, n);
    }

    /**
     * Same top-up as fillItemsList, drawn only from this slot's rows, with ineligible rows ranked
     * last.
     */
    private void fillItemsListForSlotNumber(ArrayList<FeaturedItem> featuredItemList, int slotNumber, int maxListSize) {
        List<Feature> fillerList = getAvailableItemsForSlot(slotNumber, maxListSize);
        int n = maxListSize - featuredItemList.size();
        addFeaturedItems(fillerList, featuredItemList, n);
    }

    private void trimItemsList(ArrayList<FeaturedItem> featuredItemList, int maxListSize) {
        int currentSize = featuredItemList.size();
        if (currentSize > maxListSize) {
            logger.d(TAG, "Trimming list from size of " + currentSize + " to " + maxListSize);
            // Removes items from the end backwards so the remaining indices stay valid. A size of
            // 5 with max 3 drops index 4, then index 3.
            for (int i = currentSize - 1; i >= maxListSize; i--) {
                logger.v(TAG, "Dropping " + featuredItemList.get(i).getId());
                featuredItemList.remove(i);
            }
        }
    }

    /**
     * A limit of 0 or less adds nothing. Only real additions count toward the limit; items equal
     * to one already listed are skipped without counting.
     */
    private void addFeaturedItems(List<Feature> itemsToAdd, ArrayList<FeaturedItem> listToPopulate, int maxNumberOfItemsToAdd) {
        if (maxNumberOfItemsToAdd > 0) {
            int index = 0;
            for (Feature item : itemsToAdd) {
                FeaturedItem featuredItem = item.getFeatureItem();
                if (!listToPopulate.contains(featuredItem)) {
                    logger.v(TAG, "Adding " + featuredItem.getId());
                    listToPopulate.add(featuredItem);
                    index++;
                    if (index >= maxNumberOfItemsToAdd) {
                        break;
                    }
                } else {
                    logger.v(TAG, "List to populate already contains " + featuredItem.getId());
                }
            }
        }
    }

    /**
     * Null items are ignored and duplicates are skipped. An index below 0, or at or beyond the
     * current size, is replaced by the size, so the item is appended.
     */
    private void addFeaturedItem(Feature itemToAdd, ArrayList<FeaturedItem> listToPopulate, int positionToAdd) {
        FeaturedItem featuredItem;
        if (itemToAdd != null) {
            featuredItem = itemToAdd.getFeatureItem();
        } else {
            return;
        }

        // this is possible when the position is beyond the amount of items currently in the list
        if (positionToAdd < 0 || positionToAdd >= listToPopulate.size()) {
            logger.e(TAG, "Index to add for " + featuredItem.getId() + "was out of bounds: " + positionToAdd +". " +
            "Adding item to the end of the list instead.");
            positionToAdd = listToPopulate.size();
        }

        if (!listToPopulate.contains(featuredItem)) {
            logger.v(TAG, "Adding " + featuredItem.getId() + " at index " + positionToAdd);
            listToPopulate.add(positionToAdd, featuredItem);
        } else {
            logger.v(TAG, "List already contains item " + featuredItem.getId());
        }
    }

    /**
     * @param slot check for which slot
     * @return true if all items in slot have display_expired == 1
     */
    private boolean shouldResetExpiredItems(int slot) {
        // The unassigned pool at slot -1 is never reset.
        if (slot == FeedFeatureColumns.DEFAULT_SLOT) {
            return false;
        }

        // get all items for slot
        List<Feature> items = getFeaturedItemsBySlot(slot, Integer.MAX_VALUE, false, null, false);

        // The query keeps rows that are not installed and not excluded, whatever their expiry. A
        // slot that is empty, or holds only installed or excluded rows, is therefore not reset.
        if (items.size() == 0) {
            return false;
        }

        // check that all items have expired
        for (Feature item : items) {
            // One unexpired eligible row means the slot still has something to show.
            if (item.getDisplayExpired() == 0) {
                return false;
            }
        }

        logger.d(TAG, "slot " + slot + " has run out of items to display");
        return true;
    }

    private int resetDisplayExpiredForAllExpiredItems(int slot) {
        logger.d(TAG, "Resetting expired items (" + FeedFeatureColumns.DISPLAY_EXPIRED + " = 0) for slot " + slot);
        ContentValues contentValues = new ContentValues();
        contentValues.put(FeedFeatureColumns.DISPLAY_EXPIRED, false);

        // Targets the same rows that shouldResetExpiredItems checked: expired, not installed and
        // not excluded in this slot. Installed and excluded rows keep their expired flag.
        String whereClause = FeedFeatureColumns.SLOT + " = " + slot + " and " +
                FeedFeatureColumns.DISPLAY_EXPIRED + " = 1" + " and " +
                FeedFeatureColumns.INSTALLED + " = 0" + " and " +
                FeedFeatureColumns.CUSTOM_EXCLUSION + " = 0";
        UpdateQuery updateQ = UpdateQuery.builder()
                .table(getTable())
                .where(whereClause)
                .build();
        return updateItems(updateQ, contentValues);
    }

    /**
     * Cleans up old features and overwrites the existing features with the newest ones.
     *
     * @param rawFeatures the latest server results.
     */
    @Override
    public void saveFeaturedItems(List<Feature> rawFeatures) {
        // Cleanup runs before the upserts and against the same list. Stored rows absent from the
        // batch are deleted, and every batch item then has a row.
        cleanupFeedFeaturesDb(rawFeatures);
        updateFeedFeaturesDb(rawFeatures);
    }

    @Override
    public List<Feature> getAvailableItems(int maxListSize) {
        // With no filter, any row can come back, with installed, expired and excluded rows ranked
        // last.
        String orderBy = ORDER_BY_ALL_ASC;
        return getItems(true, null, null, orderBy, maxListSize);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public ArrayList<FeaturedItem> getFeaturedItemsFromDb(int maxListSize, boolean addToListIfNecessary) {
        ArrayList<FeaturedItem> featuredItemList = new ArrayList<>();

        logger.v(TAG, "Populating unassigned slot items...");
        populateUnassignedSlotItems(featuredItemList, maxListSize);
        logger.v(TAG, "Current list: " + featuredItemList);

        logger.v(TAG, "Populating assigned slot items...");
        populateAssignedSlotItems(featuredItemList, maxListSize);
        logger.v(TAG, "Current list: " + featuredItemList);

        // The list is topped up only on request; otherwise it may stay shorter than maxListSize.
        if(addToListIfNecessary && featuredItemList.size() < maxListSize) {
            logger.v(TAG, "List was not long enough. Desired size: " + maxListSize);
            fillItemsList(featuredItemList, maxListSize);
        }

        // Trimming is needed because the unassigned and slot stages can together add up to twice
        // maxListSize items.
        if(featuredItemList.size() > maxListSize) {
            trimItemsList(featuredItemList, maxListSize);
        }

        return featuredItemList;
    }

    @Override
    public ArrayList<FeaturedItem> getFeaturedItemsFromDbBySlot(int groupToUse, int maxListSize, boolean addToListIfNecessary) {
        ArrayList<FeaturedItem> featuredItemList = new ArrayList<>();

        logger.v(TAG, "Populating items for slot " + groupToUse);
        populateItemsForSlot(featuredItemList, groupToUse, maxListSize);
        logger.v(TAG, "Current list: " + featuredItemList);

        if(addToListIfNecessary && featuredItemList.size() < maxListSize) {
            logger.v(TAG, "List was not long enough. Desired size: " + maxListSize);
            fillItemsListForSlotNumber(featuredItemList, groupToUse, maxListSize);
        }

        if(featuredItemList.size() > maxListSize) {
            trimItemsList(featuredItemList, maxListSize);
        }

        return featuredItemList;
    }

    @Override
    @Nullable
    public FeaturedItem getFeaturedItem(String packageName) {
        Feature feature = getItemByPackageName(packageName);
        return feature == null ? null : feature.getFeatureItem();
    }

    @Override
    public ArrayList<FeaturedItem> getAllItems() {
        // Converts every row, with no filtering or ordering applied here.
        List<Feature> features = super.getAll();
        ArrayList<FeaturedItem> items = new ArrayList<>();
        for (Feature feature : features) {
            items.add(feature.getFeatureItem());
        }

        return items;
    }

    @Override
    public Map<FeaturedItem, Long> getAllItemsWithDisplayExpiredSet() {
        String whereClause =  FeedFeatureColumns.DISPLAY_EXPIRATION_SCHEDULED + "=?";
        // Selects rows whose expiration is scheduled and maps each item to its first-displayed
        // timestamp, which is 0 if the item was never displayed. Items that compare equal share
        // one map entry.
        List<Feature> features = getItems(true, whereClause, new String[]{String.valueOf(1)}, null, Integer.MAX_VALUE);
    
        Map<FeaturedItem, Long> itemMap = new HashMap<>();
        for (Feature feature : features) {			
            itemMap.put(feature.getFeatureItem(), feature.getDisplayedTimestamp());
        }

        return itemMap;
    }

    @Override
    public boolean updateItemDisplayed(String packageName) {
        boolean updateDone = false;
        Feature feature = getItemByPackageName(packageName);
        // Only the first display is recorded. A stored timestamp other than 0, or an unknown
        // package name, leaves the table untouched and returns false.
        if (feature != null && feature.getDisplayedTimestamp() == 0) {
            // Save the first displayed timestamp to the database
            ContentValues cv = new ContentValues();
            cv.put(FeedFeatureColumns.DISPLAYED_TIMESTAMP, System.currentTimeMillis());
            int numberOfRowsUpdated = updateItem(packageName, cv);
            if (numberOfRowsUpdated > 0) {
                updateDone = true;
            }
        }
        return updateDone;
    }

    @Override
    public long getFeaturedItemDisplayedTimestamp(String packageName) {
        // Stays 0 both for an unknown package name and for an item never displayed.
        long result = 0;
        Feature feature = getItemByPackageName(packageName);
        if(feature != null) {
            result = feature.getDisplayedTimestamp();
        }

        return result;
    }

    @Override
    public boolean updateItemDisplayExpired(String packageName) {
        boolean updateDone = false;
        Feature feature = getItemByPackageName(packageName);
        // Only a change from 0 to 1 counts. An already expired item or an unknown package returns
        // false without writing.
        if (feature != null && feature.getDisplayExpired() == 0) {
            int updatedRow = updateItemBoolean(packageName, FeedFeatureColumns.DISPLAY_EXPIRED, true);
            updateDone = updatedRow > 0;
        }

        return updateDone;
    }

    @Override
    public void updateItemExpirationScheduled(String packageName, boolean hasBeenScheduled) {
        // The updated-row count is discarded, so an unknown package name goes unnoticed.
        updateItemBoolean(packageName, FeedFeatureColumns.DISPLAY_EXPIRATION_SCHEDULED, hasBeenScheduled);
    }

    @Override
    public boolean setAppInstalled(String packageName, boolean installed) {
        int updatedRowNr = updateItemBoolean(packageName, FeedFeatureColumns.INSTALLED, installed);
        // Returns false when no row has this package name.
        return updatedRowNr > 0;
    }

    @Override
    public void setFeaturedItemExcluded(String packageName, boolean excluded) {
        updateItemBoolean(packageName, FeedFeatureColumns.CUSTOM_EXCLUSION, excluded);
    }

    @Override
    public void setNoFeaturedItemsExcluded() {
        ContentValues cv = new ContentValues();
        cv.put(FeedFeatureColumns.CUSTOM_EXCLUSION, false);
        // Clears custom_exclusion on every row in one update.
        updateAllItems(cv);
    }

    @Override
    public boolean isDisplayExpirationScheduled(String packageName) {
        Feature feature = getItemByPackageName(packageName);
        // Returns false for an unknown package name.
        return feature != null && feature.getDisplayExpirationScheduled() == 1;
    }

    @NonNull
    @Override
    public List<Integer> getAllSlotNumbers() {
        List<Integer> slots = new ArrayList<>();
        // Returns each slot value once, including -1 when unassigned rows exist. Without an ORDER
        // BY, SQLite gives no ordering guarantee.
        RawQuery rawQuery = RawQuery.builder()
                .query("SELECT DISTINCT " + FeedFeatureColumns.SLOT + " FROM " + getTable())
                .build();
        Cursor cursor = getCursor(rawQuery);
        try {
            if(cursor.moveToFirst()) {
                do {
                    int slot = cursor.getInt(cursor.getColumnIndex(FeedFeatureColumns.SLOT));
                    slots.add(slot);
                }   while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failure while reading is logged, and the slots read so far are returned.
            logger.e(TAG, e);
        } finally {
            cursor.close();
        }

        return slots;
    }

    @Override
    public int resetExpiredItemsIfNecessary(int slot) {
        int countResetRows = 0;
        // Returns 0 when the slot does not qualify for a reset.
        if(shouldResetExpiredItems(slot)) {
            countResetRows = resetDisplayExpiredForAllExpiredItems(slot);
            logger.d(TAG, "successfully reset " + countResetRows + " expired items");
        }

        return countResetRows;
    }
}
