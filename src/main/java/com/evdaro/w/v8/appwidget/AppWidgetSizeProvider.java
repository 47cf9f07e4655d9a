package com.evdaro.w.v8.appwidget;

import javax.inject.Inject;

public class AppWidgetSizeProvider {

    private final AppWidgetMeasurer appWidgetMeasurer;

    @Inject
    public AppWidgetSizeProvider(AppWidgetMeasurer appWidgetMeasurer) {
        this.appWidgetMeasurer = appWidgetMeasurer;
    }

    /**
     * A widget one cell tall (under 148 dp) gives 4; any taller widget gives 8.
     */
    public int getAppWidgetSize(int widgetId) {
        int heightInCells = appWidgetMeasurer.getCurrentHeightInCells(widgetId);

        return heightInCells <= 1 ? 4 : 8;
    }
    
}
