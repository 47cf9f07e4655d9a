/*
 * Builds a flat map of string keys and values that describes one click on a launchable item, for
 * the post-launch handlers that LaunchHandlersCreator builds. The public extract method fixes the
 * order of the steps: it adds the item's fields, then the click's fields. Each of those steps has
 * a common part done here and an abstract part that each subclass supplies. All steps write into
 * the same HashMap, so a later put under an existing key replaces the earlier value, and click
 * data keys win over item keys.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.extractor;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.PositionClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.SourceClickParameter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class ClickParamsExtractor {

    public Map<String, String> extract(final LaunchableItem item, final ClickData clickData) {
        // A new map per call, so separate calls share no state; HashMap also accepts null values,
        // so a null title or URI is stored as it is.
        Map<String, String> paramsMap = new HashMap<>();

        extractItemParams(item, paramsMap);
        extractClickDataParams(clickData, paramsMap);

        return paramsMap;
    }

    private void extractItemParams(final LaunchableItem item, final Map<String, String> paramsMap) {
        // Common
        extractCommonItemParams(item, paramsMap);

        // Uncommon
        extractUncommonItemParams(item, paramsMap);
    }

    private void extractCommonItemParams(final LaunchableItem item, final Map<String, String> paramsMap) {
        // Parameters that are common for any type of LaunchableItem are:
        //  - Title
        //  - URI

        paramsMap.put("Title", item.getTitle());
        paramsMap.put("URI", item.getLaunchUri());
    }

    protected abstract void extractUncommonItemParams(final LaunchableItem item, final Map<String, String> paramsMap);

    private void extractClickDataParams(final ClickData clickData, final Map<String, String> paramsMap) {
        // Common
        extractCommonClickDataParams(clickData, paramsMap);

        // Uncommon
        extractUncommonClickDataParams(clickData, paramsMap);
    }

    private void extractCommonClickDataParams(final ClickData clickData, final Map<String, String> paramsMap) {
        // Parameters that are common for any type of ClickData are:
        //  - Source
        //  - Position
        //  - Additional params (optional)

        SourceClickParameter sourceClickParameter = clickData.getSourceClickParameter();
        PositionClickParameter positionClickParameter = clickData.getPositionClickParameter();

        // Source and position must both be non-null here, since their getters are called without a
        // check.
        paramsMap.put(sourceClickParameter.getKey(), sourceClickParameter.getValue());
        paramsMap.put(positionClickParameter.getKey(), positionClickParameter.getValue());

        Collection<ClickParameter> additionalParams = clickData.getAdditionalTrackableParams();
        // The additional params collection may be empty, which adds nothing, but it must not be
        // null.
        for (ClickParameter param : additionalParams) {
            paramsMap.put(param.getKey(), param.getValue());
        }
    }

    protected abstract void extractUncommonClickDataParams(final ClickData clickData, final Map<String, String> paramsMap);
}
