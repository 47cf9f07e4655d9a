/*
 * Builds ClickData records for clicks on widget items and on notifications, filling in the source,
 * zone ID and segment experience from V8Core. Widget clicks also carry the item position, a widget
 * size parameter and a trackable impression ID from WidgetPreferences. Notification clicks carry
 * the campaign ID and the call-to-action position. The protected builder methods return builders
 * that are not yet built, which subclasses can extend before calling build().
 */
package com.evdaro.w.v8.click;

import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.launcher.conversion.click.ClickData;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.conversion.params.ImpIdClickParameter;
import com.evdaro.w.v8.conversion.params.WidgetSizeClickParameter;
import com.evdaro.w.v8.preference.WidgetPreferences;

import javax.inject.Inject;

public class BaseClickDataGenerator implements ClickDataGeneratorInterface {

    @Inject
    V8Core core;
    @Inject
    WidgetPreferences widgetPreferences;

    /**
     * Fills core and widgetPreferences through the app-wide component, so BaseV8App's component
     * must already exist when this constructor runs.
     */
    BaseClickDataGenerator() {
        BaseV8App.getComponent().inject(this);
    }

    /**
     * Takes the dependencies directly and never touches the app component.
     */
    BaseClickDataGenerator(V8Core core, WidgetPreferences widgetPreferences){
        this.core = core;
        this.widgetPreferences = widgetPreferences;
    }

    @Override
    public ClickData getWidgetClickData(int position, LaunchableItem app, int widgetSize) {
        return getWidgetBaseBuilder(position, widgetSize).build();
    }

    /**
     * The zone ID, segment experience and impression ID are read anew on each call, so each click
     * carries the values that are current when it is built.
     */
    protected ClickData.Builder getWidgetBaseBuilder(int position, int widgetSize) {
        return new ClickData.Builder()
                .position(position)
                .source("widget")
                .zoneId(core.getZoneId())
                .segmentExp(core.getSegmentExperience())
                .clickParameter(new WidgetSizeClickParameter(widgetSize))
                .trackableClickParameter(new ImpIdClickParameter(widgetPreferences.getImpId()));
    }

    @Override
    public ClickData getNotificationClickData(String campaignId, int callToActionPosition, LaunchableItem app) {
        return getNotificationBaseBuilder(campaignId, callToActionPosition).build();
    }

    protected ClickData.Builder getNotificationBaseBuilder(String campaignId, int callToActionPosition) {
        // Unlike the widget builder, this one attaches no widget size or impression ID parameters.
        return new ClickData.Builder()
                .source("notification")
                .zoneId(core.getZoneId())
                .segmentExp(core.getSegmentExperience())
                .campaignId(campaignId)
                .position(callToActionPosition);
    }

}
