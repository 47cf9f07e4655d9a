/*
 * Storage contract for feed features of raw type Raw. It covers saving a server batch, reading
 * ranked FeaturedItem lists overall or per slot, and setting per-item display, install and
 * exclusion flags by package name. FeedDatabaseStorio implements it with Feature as Raw.
 */
package com.solnodor.v8sdk.data.local.db;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface FeedDatabase<Raw> {

    void saveFeaturedItems(List<Raw> features);

    List<Raw> getAvailableItems(int maxListSize);

    void clear();

    /**
     * In FeedDatabaseStorio, a true addToListIfNecessary tops up a list shorter than maxListSize
     * from the wider ranked pool.
     */
    ArrayList<FeaturedItem> getFeaturedItemsFromDb(int maxListSize, boolean addToListIfNecessary);

    ArrayList<FeaturedItem> getFeaturedItemsFromDbBySlot(int groupToUse, int maxListSize, boolean addToListIfNecessary);

    FeaturedItem getFeaturedItem(String packageName);

    ArrayList<FeaturedItem> getAllItems();

    Map<FeaturedItem, Long> getAllItemsWithDisplayExpiredSet();

    boolean updateItemDisplayed(String packageName);

    long getFeaturedItemDisplayedTimestamp(String packageName);

    boolean updateItemDisplayExpired(String packageName);

    void updateItemExpirationScheduled(String packageName, boolean hasBeenScheduled);

    boolean setAppInstalled(String packageName, boolean installed);

    void setFeaturedItemExcluded(String packageName, boolean excluded);

    void setNoFeaturedItemsExcluded();

    boolean isDisplayExpirationScheduled(String packageName);

    List<Integer> getAllSlotNumbers();

    int resetExpiredItemsIfNecessary(int slot);
}
