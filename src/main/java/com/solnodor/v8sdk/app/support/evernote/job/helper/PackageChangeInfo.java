/*
 * Finds which apps were installed or removed since the last check: it compares the app list saved
 * in AppSupportPrefs with the list InstalledAppsRetriever returns now. get() reads both lists and
 * asks checkPreconditions whether a comparison is needed. It then takes the set difference each
 * way on copies and saves the current list, so the next call compares against it. The first run
 * with no saved list only stores the current list. Both results come back empty in that case.
 */
package com.solnodor.v8sdk.app.support.evernote.job.helper;

import android.support.v4.util.Pair;

import com.solnodor.v8sdk.app.support.data.pref.AppSupportPrefs;
import com.solnodor.v8sdk.app.support.util.InstalledAppsRetriever;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PackageChangeInfo {
    private static final String TAG = "PackageChangeInfo";

    private AppSupportPrefs appSupportPrefs;
    private InstalledAppsRetriever installedAppsRetriever;
    private V8SdkLogger logger;

    @Inject
    public PackageChangeInfo(AppSupportPrefs appSupportPrefs,
                             InstalledAppsRetriever installedAppsRetriever,
                             V8SdkLogger logger) {
        this.appSupportPrefs = appSupportPrefs;
        this.installedAppsRetriever = installedAppsRetriever;
        this.logger = logger;
    }

    /**
     * Returns the pair (installed ids, uninstalled ids); both lists are empty whenever
     * checkPreconditions stops the comparison. Example: saved [a, b] and current [b, c] give ([c],
     * [a]), and [b, c] is saved.
     */
    public Pair<List<String>, List<String>> get() {
        List<String> idsOfNewlyInstalledApps = new ArrayList<>();
        List<String> idsOfUninstalledApps = new ArrayList<>();

        List<String> lastAppList = appSupportPrefs.getAppList();
        logger.d(TAG, "Last app list: " + lastAppList.toString());

        List<String> currentAppList = installedAppsRetriever.retrieve();
        logger.d(TAG, "Current app list: " + currentAppList.toString());

        boolean shouldContunue = checkPreconditions(lastAppList, currentAppList);
        if (!shouldContunue) {
            return new Pair<>(idsOfNewlyInstalledApps, idsOfUninstalledApps);
        }

        // Copies are needed because removeAll changes the list it is called on, and each
        // difference must be taken against the other list unchanged.
        ArrayList<String> lastAppListClone = new ArrayList<>(lastAppList);
        ArrayList<String> currentAppListClone = new ArrayList<>(currentAppList);

        // List A - B = List C : List A = all apps we have now
        // List B = all apps that we had at the last time we crawled the app list
        // List C = all newly installed apps
        currentAppListClone.removeAll(lastAppList);
        idsOfNewlyInstalledApps = currentAppListClone;
        logger.d(TAG, "Newly installed apps: " + idsOfNewlyInstalledApps.toString());

        // Apps we had last time minus the apps we have now = uninstalled apps
        lastAppListClone.removeAll(currentAppList);
        idsOfUninstalledApps = lastAppListClone;
        logger.d(TAG, "Uninstalled apps: " + idsOfUninstalledApps.toString());

        logger.d(TAG, "Saving the new app list");
        appSupportPrefs.saveAppList(currentAppList);

        return new Pair<>(idsOfNewlyInstalledApps, idsOfUninstalledApps);
    }

    /**
     * Returns false when the current list is empty (nothing saved), on first run after saving the
     * current list, or when both lists hold the same entries; Collections.sort reorders the passed
     * lists in place, so get() later saves a sorted list.
     */
    private boolean checkPreconditions(List<String> lastAppList, List<String> currentAppList) {
        boolean shouldContinue = true;

        if (currentAppList.size() == 0) {
            shouldContinue = false;
        } else {
            if (lastAppList.size() == 0 && currentAppList.size() > 0) {
                logger.d(TAG, "Saving the new app list");
                appSupportPrefs.saveAppList(currentAppList);
                shouldContinue = false;
            } else {
                Collections.sort(lastAppList);
                Collections.sort(currentAppList);
                // List equality compares element by element in order, so sorting first makes the
                // order of retrieval irrelevant, while duplicate entries still count.
                if (lastAppList.equals(currentAppList)) {
                    shouldContinue = false;
                }
            }
        }

        return shouldContinue;
    }
}
