/*
 * Models the server feed as plain private fields read through getters: a widget configuration, a
 * widget theme, a list of slots, a list of features and an update descriptor. No field is assigned
 * anywhere in these classes, so each getter returns null, or 0 for numbers, until the object has
 * been populated from outside. The nested types are inner (non-static) classes, so creating one in
 * code needs an enclosing Feed instance. WidgetThemeMapper is the shown consumer of the theme
 * section.
 */
package com.solnodor.v8sdk.data.model.network;

import java.util.List;

public class Feed {

    private WidgetConfig widgetConfig;

    private WidgetTheme widgetTheme;

    private List<Slot> slots;

    private List<Feature> features;

    private UpdateApk updateApk;

    public WidgetConfig getWidgetConfig() {
        return widgetConfig;
    }

    /**
     * The getter is named getTheme although the field is widgetTheme.
     */
    public WidgetTheme getTheme() {
        return widgetTheme;
    }

    public List<Slot> getSlots() {
        return slots;
    }

    /**
     * The element type is the StorIO-mapped Feature from this package, so feed entries can be
     * stored as they are.
     */
    public List<Feature> getFeatures() {
        return features;
    }

    public UpdateApk getUpdateApk() {
        return updateApk;
    }

    public class WidgetConfig {

        private String flurryKey;

        //Timers are passed in minutes.
        private long refreshTimer;

        private long usageCallInterval;

        private int minVersion;

        private String displayType;

        private String segmentExperience;

        private int rotateCount;

        private int rotateTimer;

        public String getFlurryKey() {
            return flurryKey;
        }

        /**
         * Returns the raw stored value without conversion, so callers have to turn the minutes
         * into any other unit themselves.
         */
        public long getRefreshTimerMinutes() {
            return refreshTimer;
        }

        /**
         * Passed through as is, like the refresh timer.
         */
        public long getUsageCallIntervalMinutes() {
            return usageCallInterval;
        }

        public int getMinVersion() {
            return minVersion;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getSegmentExperience() { return segmentExperience; }

        public int getRotateCount() { return rotateCount; }

        /**
         * rotateTimer is returned unchanged; the getter name carries the unit, not any conversion.
         */
        public int getRotateTimerSeconds() { return rotateTimer; }
    }

    /**
     * Colours stay as strings here. WidgetThemeMapper parses title_color, title_shadow, item_color
     * and item_shadow, and substitutes white or black for any that is null.
     */
    public class WidgetTheme {
        private String background;

        private String title_icon;

        private String title_color;

        private String title_shadow;

        private String item_color;

        private String item_shadow;

        private String title;

        public String getBackground() {
            return background;
        }

        public String getTitle_icon() {
            return title_icon;
        }

        public String getTitle_color() {
            return title_color;
        }

        public String getTitle_shadow() {
            return title_shadow;
        }

        public String getItem_color() {
            return item_color;
        }

        public String getItem_shadow() {
            return item_shadow;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Carries its own displayType, rotateCount and rotateTimer, which are the same kinds of
     * settings WidgetConfig holds for the widget as a whole.
     */
    public class Slot {
        private int slot_number;

        private String displayType;

        private String title_icon;

        private String title_text;

        private int rotateCount;

        private int rotateTimer;

        public int getSlot_number() {
            return slot_number;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getTitle_icon() {
            return title_icon;
        }

        public String getTitle_text() {
            return title_text;
        }

        public int getRotateCount() { return rotateCount; }

        /**
         * Returned unchanged, as in WidgetConfig.
         */
        public int getRotateTimerSeconds() {
            return rotateTimer;
        }

    }

    /**
     * Holds an APK's url, size and integer version; this class does no comparison or validation of
     * them.
     */
    public class UpdateApk {

        private String url;

        private int size;

        private int version;

        public String getUrl() {
            return url;
        }

        public int getSize() {
            return size;
        }

        public int getVersion() {
            return version;
        }
    }
}
