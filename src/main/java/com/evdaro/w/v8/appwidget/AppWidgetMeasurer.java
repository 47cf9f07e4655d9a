package com.evdaro.w.v8.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;

import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

/**
 * Each public call overwrites the shared option and provider fields before reading them, so calls
 * on one instance must not overlap.
 */
public class AppWidgetMeasurer {


    private static final String TAG = "WidgetSize";

    /*
     * Approximate size of one home screen cell in dp.
     */
    private static final float DP_TO_CELL_RATIO = 74.0f;
    private final AppWidgetManager appWidgetManager;
    private AppWidgetOptions mCurrentOptions;
    private AppWidgetProviderInfo mProviderInfo;
    private Logger logger;

    @Inject
    public AppWidgetMeasurer(AppWidgetManager appWidgetManager, Logger logger) {
        this.appWidgetManager = appWidgetManager;
        this.logger = logger;
    }

    public int getCurrentHeightInCells(int appWidgetId) {
        updateAppWidgetInfo(appWidgetId);
        return estimateNumberOfCells(getCurrentHeight(appWidgetId));
    }

    public int getCurrentWidthInCells(int appWidgetId) {
        updateAppWidgetInfo(appWidgetId);
        return estimateNumberOfCells(getCurrentWidth(appWidgetId));
    }

    /**
     * Returns the current width of the widget corresponding to the passed app widget ID.
     * @param appWigetId The app widget ID of the widget whose width to return.
     * @return The current width of the widget.
     */
    public int getCurrentWidth(int appWigetId) {
        updateAppWidgetInfo(appWigetId);
        return getCurrentMinWidth();
    }

    /**
     * Returns the current height of the widget corresponding to the passed app widget ID.
     * @param appWidgetId The app widget ID of the widget whose height to return.
     * @return The current height of the widget.
     */
    public int getCurrentHeight(int appWidgetId) {
        updateAppWidgetInfo(appWidgetId);
        return getCurrentMaxHeight();
    }

    /**
     * With no provider info for the id, a stub with zero minimum sizes is used, so size lookups
     * fall back to 0 dp.
     */
    private void updateAppWidgetInfo(int appWidgetId) {
        mCurrentOptions = AppWidgetOptions.get(appWidgetManager, appWidgetId);
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
        if (info == null) {
            mProviderInfo = new StubAppWidgetProviderInfo();
        } else {
            mProviderInfo = info;
        }
    }

    private int getCurrentMaxHeight() {
        return mCurrentOptions.getMaxHeight(mProviderInfo.minHeight);
    }

    private int getCurrentMinHeight() {
        return mCurrentOptions.getMinHeight(mProviderInfo.minHeight);
    }

    private int getCurrentMaxWidth() {
        return mCurrentOptions.getMaxWidth(mProviderInfo.minWidth);
    }

    private int getCurrentMinWidth() {
        return mCurrentOptions.getMinWidth(mProviderInfo.minWidth);
    }

    /**
     * Below 1.5 cells rounds up to 1, otherwise the value is floored. 110 dp is 1.49 cells, giving
     * 1; 220 dp is 2.97, giving 2; 0 dp gives 1.
     */
    private int estimateNumberOfCells(int widgetDimension) {
        float preciseCells = convertDpToCells(widgetDimension);
        logger.v(TAG, "Widget dimension " + widgetDimension + " estimated to equal " + preciseCells);
        return (preciseCells < 1.5f) ? 1 : (int)Math.floor(preciseCells);
    }

    private float convertDpToCells(int dp) {
        return (float) dp / DP_TO_CELL_RATIO;
    }

}
