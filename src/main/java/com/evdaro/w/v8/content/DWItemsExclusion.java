package com.evdaro.w.v8.content;

import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Marks DW-displayed featured items as excluded in Core, then rereads the featured list.
 */
public class DWItemsExclusion {

    private final V8Core v8Core;

    @Inject
    public DWItemsExclusion(V8Core v8Core) {
        this.v8Core = v8Core;
    }

    /**
     * Tells Core object to exclude packages listed in DW and returns updated list of items for visualization.
     * @param dwDisplayedItems packages displayed in a DW
     * @param featuredItems featured items to check against the DW packages
     * @return Core updated list of featured items
     */
    public List<FeaturedItem> getExclusiveAppsFromCore(List<String> dwDisplayedItems, List<FeaturedItem> featuredItems) {
        // A null or empty DW list clears every exclusion instead of adding any.
        if (dwDisplayedItems != null && dwDisplayedItems.size() > 0) {
            // featuredItems must be non-null whenever the DW list has entries.
            for (FeaturedItem featuredItem : featuredItems) {
                // Only packages in both lists are excluded; this branch adds exclusions and never
                // clears earlier ones.
                if (dwDisplayedItems.contains(featuredItem.getPackageName())) {
                    v8Core.setFeaturedItemExcluded(featuredItem.getPackageName(), true);
                }
            }
        }
        else {
            v8Core.setNoFeaturedItemsExcluded();
        }
        // Same arguments as DWDisplayUpdateHandler uses, so the two lists can be compared.
        return v8Core.getFeaturedItems(8, true, true);
    }
}
