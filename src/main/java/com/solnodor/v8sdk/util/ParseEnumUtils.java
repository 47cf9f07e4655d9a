package com.solnodor.v8sdk.util;

import com.solnodor.v8sdk.data.model.domain.DisplayType;
import com.solnodor.v8sdk.data.model.domain.LaunchableItem;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;

/**
 * valueOf needs the exact, case-sensitive constant name. Null input throws NullPointerException
 * and an unknown name throws IllegalArgumentException; both return defaultValue, which may itself
 * be null.
 */
public class ParseEnumUtils {

  // Return default value in case of any error in parsing
  public static LaunchableItem.LaunchType parseLaunchType(String launchType,
      LaunchableItem.LaunchType defaultValue) {
    try {
      return LaunchableItem.LaunchType.valueOf(launchType);
    } catch (Exception e) {
      return defaultValue;
    }
  }

  // Return default value in case of any error in parsing
  public static DisplayType parseDisplayType(String displayType, DisplayType defaultValue) {
    try {
      return DisplayType.valueOf(displayType);
    } catch (Exception e) {
      return defaultValue;
    }
  }

  // Return default value in case of any error in parsing
  public static WidgetConfig.SegmentExperience parseSegmentExperience(String segmentExperience,
      WidgetConfig.SegmentExperience defaultValue) {
    try {
      return WidgetConfig.SegmentExperience.valueOf(segmentExperience);
    } catch (Exception e) {
      return defaultValue;
    }
  }
}
