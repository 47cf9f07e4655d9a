/*
 * Converts a feed update entry into an AppUpdate by copying its URL, size and version unchanged.
 * Only the single-item map is overridden, so the collection form keeps the adapter's null result.
 */
package com.solnodor.v8sdk.data.model.mapper;

import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.data.model.network.Feed;

import javax.inject.Inject;

public class AppUpdateMapper extends EntityMapperAdapter<Feed.UpdateApk, AppUpdate> {

    @Inject
    public AppUpdateMapper() {
    }

    @Override
    public AppUpdate map(Feed.UpdateApk updateApk) {
        return new AppUpdate(
                updateApk.getUrl(),
                updateApk.getSize(),
                updateApk.getVersion()
        );
    }
}
