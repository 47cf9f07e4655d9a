/*
 * Extractor for featured items that adds the alternate ID under the key "Alternate ID" after the
 * common title and URI, and adds no extra click fields.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.extractor;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;

import java.util.Map;

public class FeaturedItemClickParamsExtractor extends ClickParamsExtractor {

    @Override
    protected void extractUncommonItemParams(LaunchableItem item, Map<String, String> paramsMap) {
        // Requires a FeaturedItem; any other type makes this cast throw ClassCastException.
        FeaturedItem featuredItem = (FeaturedItem) item;

        // Alternate id param
        paramsMap.put("Alternate ID", featuredItem.getAlternateId());
    }

    @Override
    protected void extractUncommonClickDataParams(ClickData clickData, Map<String, String> paramsMap) {
        // Nothing
    }
}
