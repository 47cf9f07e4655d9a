/*
 * Single entry point for turning parts of a network feed into domain objects. Four overloads of
 * map are chosen by argument type, and each delegates to one injected mapper. A widget config, a
 * widget theme, an update entry and a slot list become a WidgetConfig, a WidgetTheme, an AppUpdate
 * and a SlotMap. The class holds no state beyond these four mappers.
 */
package com.solnodor.v8sdk.data.model.mapper;

import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.data.model.domain.SlotMap;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.solnodor.v8sdk.data.model.network.Feed;

import java.util.List;

import javax.inject.Inject;

public class FeedMapper {

    private WidgetConfigMapper widgetConfigMapper;
    private WidgetThemeMapper widgetThemeMapper;
    private AppUpdateMapper appUpdateMapper;
    private SlotMapMapper slotMapMapper;

    @Inject
    public FeedMapper(WidgetConfigMapper widgetConfigMapper, WidgetThemeMapper widgetThemeMapper
            , AppUpdateMapper appUpdateMapper, SlotMapMapper slotMapMapper) {
        this.widgetConfigMapper = widgetConfigMapper;
        this.widgetThemeMapper = widgetThemeMapper;
        this.appUpdateMapper = appUpdateMapper;
        this.slotMapMapper = slotMapMapper;
    }

    public WidgetConfig map(Feed.WidgetConfig config) {
        return widgetConfigMapper.map(config);
    }

    public WidgetTheme map(Feed.WidgetTheme widgetTheme) {
        return widgetThemeMapper.map(widgetTheme);
    }

    public AppUpdate map(Feed.UpdateApk updateApk) {
        return appUpdateMapper.map(updateApk);
    }

    /**
     * An empty list yields a SlotMap in which every lookup returns the default slot.
     */
    public SlotMap map(List<Feed.Slot> slots) {
        return slotMapMapper.map(slots);
    }
}
