/*
 * Marks each feature as installed or not by asking the install checker about the feature's package
 * name.
 */
package com.solnodor.v8sdk.data.model.mapper;

import com.solnodor.v8sdk.common.util.InstallChecker;
import com.solnodor.v8sdk.data.model.network.Feature;

import java.util.List;

import javax.inject.Inject;

public class FeedItemsTransformer {
    private final InstallChecker installChecker;

    @Inject
    public FeedItemsTransformer(InstallChecker installChecker) {
        this.installChecker = installChecker;
    }

    public List<Feature> prepareInstalledFeatures(List<Feature> features) {
        // Changes the given features in place and returns the same list, so any caller holding it
        // sees the flags. An empty list comes back unchanged.
        for (Feature feature : features) {
            feature.setInstalled(installChecker.isAppInstalled(feature.getPackageName()));
        }
        return features;
    }
}
