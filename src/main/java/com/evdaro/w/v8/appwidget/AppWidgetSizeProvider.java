package com.evdaro.w.v8.appwidget;

import com.evdaro.w.v8.presentation.view.TopAppsView;

import javax.inject.Inject;

public class AppWidgetSizeProvider {

    private final AppWidgetMeasurer appWidgetMeasurer;

    @Inject
    public AppWidgetSizeProvider(AppWidgetMeasurer appWidgetMeasurer) {
        this.appWidgetMeasurer = appWidgetMeasurer;
    }

    /**
     * A widget one cell tall (under 148 dp) gives SIZE_4x1; any taller widget gives SIZE_4x2.
     */
    public int getAppWidgetSize(int widgetId) {
        int heightInCells = appWidgetMeasurer.getCurrentHeightInCells(widgetId);

        return heightInCells <= 1 ? TopAppsView.SIZE_4x1 : TopAppsView.SIZE_4x2;
    }
    
}
