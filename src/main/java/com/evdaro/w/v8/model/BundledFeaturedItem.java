/*
 * Featured item built from bundled data that, besides the fields passed to FeaturedItem, keeps the
 * name of a drawable resource and turns it into a resource id on request through ResourceHelper.
 */
package com.evdaro.w.v8.model;

import android.content.Context;
import android.support.annotation.DrawableRes;

import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;

/**
 * This class represents a single featured item that is bundled.
 */
public class BundledFeaturedItem extends FeaturedItem {
    private String iconResourceName;

    public BundledFeaturedItem(LaunchableItem.LaunchType launchType, String packageName,
            String alternateId, String title, String onClickUri,
            String iconUri, String bigImageUri, long displayTimerMillis, String iconResourceName) {
        super(launchType, packageName, alternateId, title, onClickUri, iconUri, bigImageUri,
                displayTimerMillis, "", "", 0.f);
        this.iconResourceName = iconResourceName;
    }

    @DrawableRes
    public int getIconResource(Context context) throws Exception {
        return ResourceHelper.getDrawableFromResourceName(context, iconResourceName);
    }
}
