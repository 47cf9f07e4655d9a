/*
 * Extractor for notifications that records the notification's alternate ID and the click's
 * campaign ID on top of the common fields.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.extractor;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

import java.util.Map;

public class V8NotificationClickParamsExtractor extends ClickParamsExtractor {

    @Override
    protected void extractUncommonItemParams(LaunchableItem item, Map<String, String> paramsMap) {
        // Requires a V8Notification; any other type makes this cast throw ClassCastException.
        V8Notification v8Notification = (V8Notification) item;

        // Alternate id param
        paramsMap.put("Alternate ID", v8Notification.getAlternateId());
    }

    @Override
    protected void extractUncommonClickDataParams(ClickData clickData, Map<String, String> paramsMap) {
        // The campaign parameter is used without a null check, so the click data passed in must
        // carry one; its own key is used, not a fixed name.
        ClickParameter campaignIdClickParameter = clickData.getCampaignIdClickParameter();
        paramsMap.put(campaignIdClickParameter.getKey(), campaignIdClickParameter.getValue());
    }
}
