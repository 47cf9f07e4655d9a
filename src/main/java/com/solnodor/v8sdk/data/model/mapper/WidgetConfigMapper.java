/*
 * Converts the feed's widget config into a WidgetConfig. It turns the minute-based intervals and
 * the second-based rotate timer into milliseconds. It parses the display type and segment
 * experience from the feed's values, passing DEFAULT as the fallback for each. The key and the
 * minimum version pass through unchanged.
 */
package com.solnodor.v8sdk.data.model.mapper;

import com.solnodor.v8sdk.data.model.domain.DisplayType;
import com.solnodor.v8sdk.data.model.domain.RotateConfig;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;
import com.solnodor.v8sdk.data.model.network.Feed;
import com.solnodor.v8sdk.util.ParseEnumUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WidgetConfigMapper extends EntityMapperAdapter<Feed.WidgetConfig, WidgetConfig> {

    @Inject
    public WidgetConfigMapper() {
    }

    @Override
    public WidgetConfig map(Feed.WidgetConfig config) {
        // Minutes become milliseconds; for example, 60 minutes gives 3,600,000 ms.
        // TimeUnit.convert saturates at Long.MAX_VALUE on overflow.
        long contentUpdateInterval = TimeUnit.MILLISECONDS.convert(config.getRefreshTimerMinutes(), TimeUnit.MINUTES);
        // Check-in uses the same conversion; a feed value of 7200 minutes gives 432,000,000 ms,
        // the same five days as the default.
        long checkinInterval = TimeUnit.MILLISECONDS.convert(config.getUsageCallIntervalMinutes(), TimeUnit.MINUTES);
        long rotateTimerMillis = TimeUnit.MILLISECONDS.convert(config.getRotateTimerSeconds(), TimeUnit.SECONDS);
        RotateConfig rotateConfig = new RotateConfig(config.getRotateCount(), rotateTimerMillis);
        DisplayType widgetDisplayType = ParseEnumUtils.parseDisplayType(config.getDisplayType(), DisplayType.DEFAULT);
        WidgetConfig.SegmentExperience segmentExperience = ParseEnumUtils.parseSegmentExperience(
                config.getSegmentExperience(), WidgetConfig.SegmentExperience.DEFAULT);
        // The argument order must match the WidgetConfig constructor. The refresh interval comes
        // before the check-in interval, and both are longs, so swapping them would still compile.
        return new WidgetConfig(config.getFlurryKey(),
                contentUpdateInterval,
                checkinInterval,
                config.getMinVersion(),
                widgetDisplayType,
                rotateConfig,
                segmentExperience);
    }
}
