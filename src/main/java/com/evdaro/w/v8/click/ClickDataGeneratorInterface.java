/*
 * Contract for turning a widget item click or a notification call-to-action click into a ClickData
 * record.
 */
package com.evdaro.w.v8.click;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;

public interface ClickDataGeneratorInterface {

    public ClickData getWidgetClickData(int position, LaunchableItem app, int widgetSize);

    public ClickData getNotificationClickData(String campaignId, int callToActionPosition, LaunchableItem app);

}
