/*
 * Reads a widget's current size bounds from the AppWidgetManager options bundle, with a fallback
 * supplied by the caller for each value. get() picks the implementation by platform level. Below
 * API 16 every getter just returns its fallback. From API 16 on, the bundle is fetched once at
 * construction and each getter looks up its key there, falling back when the bundle is null or
 * lacks the key.
 */
package com.evdaro.w.v8.appwidget;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.os.Build;
import android.os.Bundle;

public abstract class AppWidgetOptions {

    public static AppWidgetOptions get(AppWidgetManager appWidgetManager, int appWidgetId) {
        // API 16 is the level where getAppWidgetOptions and the size option keys exist, and this
        // check keeps those calls off older devices.
        return (Build.VERSION.SDK_INT < 16)
                ? new PreJellyBeanAppWidgetOptions()
                : new JellyBeanAppWidgetOptions(appWidgetManager, appWidgetId);
    }

    public abstract int getMaxWidth(int defaultValue);

    public abstract int getMinWidth(int defaultValue);

    public abstract int getMaxHeight(int defaultValue);

    public abstract int getMinHeight(int defaultValue);

    /**
     * TargetApi only silences lint's API-level warnings; the SDK_INT test in get() is what keeps
     * this class from being created on older releases.
     */
    @TargetApi(16)
    private static final class JellyBeanAppWidgetOptions extends AppWidgetOptions {

        /**
         * This is a snapshot taken at construction, so later resizes are not seen by this
         * instance; call get() again to read fresh values.
         */
        private final Bundle mOptions;

        private JellyBeanAppWidgetOptions(AppWidgetManager appWidgetManager, int appWidgetId) {
            mOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
        }

        @Override
        public int getMaxWidth(int defaultValue) {
            return (mOptions != null) ? mOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, defaultValue) : defaultValue;
        }

        @Override
        public int getMinWidth(int defaultValue) {
            return (mOptions != null) ? mOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, defaultValue) : defaultValue;
        }

        @Override
        public int getMaxHeight(int defaultValue) {
            return (mOptions != null) ? mOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, defaultValue) : defaultValue;
        }

        @Override
        public int getMinHeight(int defaultValue) {
            return (mOptions != null) ? mOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, defaultValue) : defaultValue;
        }
    }

    /**
     * Used on releases that have no per-widget options, so each getter hands back the caller's
     * fallback, such as a provider's minWidth.
     */
    private static final class PreJellyBeanAppWidgetOptions extends AppWidgetOptions {

        @Override
        public int getMaxWidth(int defaultValue) {
            return defaultValue;
        }

        @Override
        public int getMinWidth(int defaultValue) {
            return defaultValue;
        }

        @Override
        public int getMaxHeight(int defaultValue) {
            return defaultValue;
        }

        @Override
        public int getMinHeight(int defaultValue) {
            return defaultValue;
        }
    }

}
