/*
 * Extractor for launchable items that are neither featured items nor notifications: both subclass
 * hooks add nothing, so the map holds only the common item and click fields.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.extractor;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;

import java.util.Map;

public class DefaultClickParamsExtractor extends ClickParamsExtractor {

    @Override
    protected void extractUncommonItemParams(LaunchableItem item, Map<String, String> paramsMap) {
        // Nothing
    }

    @Override
    protected void extractUncommonClickDataParams(ClickData clickData, Map<String, String> paramsMap) {
        // Nothing
    }
}
