/*
 * Wraps FeaturedItemsPreferences to store two views of the shown items: a list of package names,
 * used to decide when installs affect the widgets, and the full FeaturedItem list kept for
 * reporting.
 */
package com.evdaro.w.v8.content;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.evdaro.w.v8.preference.FeaturedItemsPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopAppsDisplayedItems {
    private FeaturedItemsPreferences featuredItemsPreferences;

    @Inject
    public TopAppsDisplayedItems(FeaturedItemsPreferences featuredItemsPreferences) {
        this.featuredItemsPreferences = featuredItemsPreferences;
    }

    public List<String> getCurrentlyDisplayedItems() {
        return featuredItemsPreferences.getAppList();
    }

    public void saveDisplayedFeaturedItems(List<FeaturedItem> featuredItems) {
        // A null or empty list is ignored, so the stored names are never cleared through this
        // method. Items x and y are saved as the names [x.getPackageName(), y.getPackageName()].
        if (featuredItems != null && !featuredItems.isEmpty()) {
            List<String> displayedItems = new ArrayList<>();
            for(FeaturedItem featuredItem : featuredItems) {
                displayedItems.add(featuredItem.getPackageName());
            }
            featuredItemsPreferences.saveAppList(displayedItems);
        }
    }

    /**
     * Stores the items unchanged, with no empty check, unlike saveDisplayedFeaturedItems.
     */
    public void setFeaturedItemsForReporting(List<FeaturedItem> featuredItems) {
        featuredItemsPreferences.saveAppListForReporting(featuredItems);
    }

    public List<FeaturedItem> getFeaturedItemsForReporting() {
        return featuredItemsPreferences.getFeaturedItemsForReporting();
    }

    /**
     * True when the queued reporting list read from preferences has no entries.
     */
    public boolean isParentReportQueueEmpty() {
        return featuredItemsPreferences.getQueuedItemsForReporting().isEmpty();
    }
}
