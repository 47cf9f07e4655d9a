package com.evdaro.w.v8.content;

import android.content.Intent;

import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import java.util.List;

import javax.inject.Inject;

/**
 * DW Display update handler dispatcher
 * The class receives String list with packages of apps displayed in a DW. It uses Core to retrieve
 * a list of featured items by excluding those that are already displayed in a DW (hence exclusive)
 * and then notifies widgets and stores the items for reporting
 */
public class DWDisplayUpdateHandler {
    /**
     * Tag for log entries written by this handler.
     */
    private final static String TAG = DWDisplayUpdateHandler.class.getSimpleName();
    /**
     * Intent extra key under which the sender must put an ArrayList<String> of the package names
     * displayed in a DW.
     */
    private static final String DW_DISPLAY_UPDATE_LIST = "DW_DISPLAY_UPDATE_LIST";
    private final V8Core v8Core;
    private final Logger logger;
    private TopAppsPresenterDispatcher topAppsPresenterDispatcher;
    private final DWItemsExclusion dwItemsExclusion;
    private TopAppsDisplayedItems topAppsDisplayedItems;

    @Inject
    public DWDisplayUpdateHandler(Logger logger, DWItemsExclusion dwItemsExclusion,
                                  TopAppsPresenterDispatcher topAppsPresenterDispatcher,
                                  V8Core v8Core, TopAppsDisplayedItems topAppsDisplayedItems) {
        this.logger = logger;
        this.dwItemsExclusion = dwItemsExclusion;
        this.v8Core = v8Core;
        this.topAppsDisplayedItems = topAppsDisplayedItems;
        this.topAppsPresenterDispatcher = topAppsPresenterDispatcher;
    }

    /**
     * @param intent contains a String list of packages displayed in a DW
     */
    public void handleDisplayUpdate(Intent intent) {
        // A null intent or a missing extra is logged and ignored, leaving Core, reporting and
        // widgets untouched.
        if (intent == null) {
            logger.e(TAG, "onReceive() : Intent is null");
            return;
        }
        List<String> dwIntentPackagesList = intent.getStringArrayListExtra(DW_DISPLAY_UPDATE_LIST);
        if (dwIntentPackagesList == null) {
            logger.e(TAG, "onReceive() : DW Display list is null");
            return;
        }

        // An empty list is logged as an error and nothing changes; exclusions already set in Core
        // stay as they were.
        if (dwIntentPackagesList.size() > 0) {
            // Read before exclusion so it can be compared with the list Core returns afterwards;
            // the arguments match those used in DWItemsExclusion.
            List<FeaturedItem> featuredVisibleV8Items = v8Core.getFeaturedItems(8, true, true);
            List<FeaturedItem> featuredExclusiveV8Items = dwItemsExclusion.getExclusiveAppsFromCore(dwIntentPackagesList, featuredVisibleV8Items);
            // List.equals compares element by element and in order, so widgets refresh and
            // reporting items are stored only when excluding DW packages changed Core's list.
            if (!featuredVisibleV8Items.equals(featuredExclusiveV8Items)) {
                logger.d(TAG, "onReceive() : Updating displayed items");
                topAppsDisplayedItems.setFeaturedItemsForReporting(featuredExclusiveV8Items);
                topAppsPresenterDispatcher.onContentUpdatedAllWidgets();
            }
        } else {
            logger.e(TAG, "onReceive() : DW Display list is empty");
        }
    }
}
