/*
 * Immutable widget-wide settings built from the feed: a key string, the content refresh and
 * check-in intervals in milliseconds, a minimum version code, a display type, a rotation config
 * and a segment experience. getDefault supplies values for when no config has been mapped. The
 * getters for the object fields replace null with a default, so callers need no null checks.
 */
package com.solnodor.v8sdk.data.model.domain;

import android.text.TextUtils;

public class WidgetConfig {

    /**
     * Five days in milliseconds: 5 * 24 * 60 * 60 * 1000 = 432,000,000. The long literal makes the
     * final multiplication a long one.
     */
    private static final long DEFAULT_CHECK_IN_INTERVAL = 5 * 24 * 60 * 60 * 1000L;
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DEFAULT_CONTENT_UPDATE_INTERVAL = 1 * 24 * 60 * 60 * 1000L;
    private final String flurryKey;
    private final long contentUpdateIntervalMillis;
    private final long checkinIntervalMillis;
    private final int minVersionCode;
    private final DisplayType displayType;
    private final RotateConfig rotateConfig;
    private final SegmentExperience segmentExperience;

    /**
     * Uses an empty key, the one-day refresh and five-day check-in intervals, minimum version 0,
     * the DEFAULT display type and segment, and zero rotation.
     */
    public static WidgetConfig getDefault() {
        return new WidgetConfig("", DEFAULT_CONTENT_UPDATE_INTERVAL, DEFAULT_CHECK_IN_INTERVAL, 0
                , DisplayType.DEFAULT, new RotateConfig(0, 0L), SegmentExperience.DEFAULT);
    }

    public WidgetConfig(String flurryKey, long contentUpdateIntervalMillis, long checkinIntervalMillis, int minVersionCode,
                 DisplayType displayType, RotateConfig rotateConfig, SegmentExperience segmentExperience) {
        this.flurryKey = flurryKey;
        this.contentUpdateIntervalMillis = contentUpdateIntervalMillis;
        this.checkinIntervalMillis = checkinIntervalMillis;
        this.minVersionCode = minVersionCode;
        this.displayType = displayType;
        this.rotateConfig = rotateConfig;
        this.segmentExperience = segmentExperience;
    }

    public RotateConfig getRotateConfig() {
        // A null config becomes a new rotation of count 0 and 0 ms, the same as in the default.
        return rotateConfig == null ? new RotateConfig(0, 0L) : rotateConfig;
    }

    public SegmentExperience getSegmentExperience() {
        return segmentExperience == null ? SegmentExperience.DEFAULT : segmentExperience;
    }

    public DisplayType getDisplayType() {
        return displayType == null ? DisplayType.DEFAULT : displayType;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public long getCheckinIntervalMillis() {
        return checkinIntervalMillis;
    }

    public long getContentUpdateIntervalMillis() {
        return contentUpdateIntervalMillis;
    }

    public String getFlurryKey() {
        // TextUtils.isEmpty treats null and "" alike, so a null key comes back as "".
        return TextUtils.isEmpty(flurryKey) ? "" : flurryKey;
    }

    /**
     * toString returns the stored label, which matches each constant's name; for example,
     * FIRST_USE prints "FIRST_USE".
     */
    public enum SegmentExperience {
        RECOMMENDER("RECOMMENDER"),
        FIRST_USE("FIRST_USE"),
        DEFAULT("DEFAULT");
        private final String name;

        SegmentExperience(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }
    }
}
