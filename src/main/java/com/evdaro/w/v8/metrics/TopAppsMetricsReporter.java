/*
 * Turns widget removal, intro, feed and display events into V8Metrics reports, each started with
 * startReportingEvent or startReportingError and sent by report(). onDisplayUpdate uses
 * TopAppsDisplayedItems to choose which item lists to report. reportItems tags each display event
 * with the imp id held in WidgetPreferences.
 */
package com.evdaro.w.v8.metrics;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.metrics.EventReportBuilder;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.evdaro.w.v8.content.TopAppsDisplayedItems;
import com.evdaro.w.v8.preference.WidgetPreferences;

import java.util.List;

import javax.inject.Inject;

public class TopAppsMetricsReporter {
    private final V8Metrics v8Metrics;
    private WidgetPreferences widgetPreferences;
    private TopAppsDisplayedItems topAppsDisplayedItems;

    @Inject
    public TopAppsMetricsReporter(V8Metrics v8Metrics, WidgetPreferences widgetPreferences, TopAppsDisplayedItems topAppsDisplayedItems) {
        this.v8Metrics = v8Metrics;
        this.topAppsDisplayedItems = topAppsDisplayedItems;
        this.widgetPreferences = widgetPreferences;
    }

    /**
     * Only the removal of the last widget instance is reported; removing one of several sends
     * nothing.
     */
    public void onRemoved(boolean isLastInstance, long minutesOnDesktop) {
        if (isLastInstance) {
            v8Metrics
                    .startReportingEvent()
                    .withName("WIDGET_DELETE_NEW")
                    .withParameter("ON_DESKTOP_MINUTES", String.valueOf(minutesOnDesktop))
                    .report();
        }
    }

    public void onIntroAdvanced() {
        v8Metrics.startReportingEvent()
                .withName(TopAppsMetricsConstant.Events.FIRST_USE_ADVANCED)
                .report();
    }

    public void onIntroDismissed() {
        v8Metrics.startReportingEvent()
                .withName(TopAppsMetricsConstant.Events.FIRST_USE_DISMISSED)
                .report();
    }

    public void onIntroTimedOut() {
        v8Metrics.startReportingEvent()
                .withName(TopAppsMetricsConstant.Events.FIRST_USE_EXPIRED)
                .report();
    }

    public void reportActiveUser() {
        v8Metrics.startReportingEvent()
                .withName("USER_ACTIVE")
                .report();
    }

    public void onV1Uninstalled() {
        v8Metrics.startReportingEvent()
                .withName(TopAppsMetricsConstant.Events.V1_UNINSTALLED)
                .report();
    }

    public void onFeedUpdated() {
        v8Metrics.startReportingEvent()
                .withName("FEED_UPDATED")
                .report();
    }

    public void onFeedUpdateError(Throwable throwable) {
        v8Metrics.startReportingError()
                .withThrowable(throwable)
                .report();
    }

    public void onWidgetInitializeError(Throwable throwable, int retryCount) {
        String message = "failed to initialize";
        // A retryCount of 0 gives "failed to initialize - first try" and 1 gives "- second try".
        // Any other value, including 2 or a negative, leaves the bare "failed to initialize".
        if (retryCount == 0) {
            message += " - first try";
        } else if (retryCount == 1) {
            message += " - second try";
        }
        v8Metrics.startReportingError()
                .withMessage(message)
                .withThrowable(throwable)
                .report();
    }

    /**
     * Sends one or two DISPLAY_UPDATED events: the reporting list from TopAppsDisplayedItems when
     * it has items, plus featuredItems when the parent queue is empty and the lists differ;
     * otherwise it sends featuredItems alone.
     */
    public void onDisplayUpdate(List<FeaturedItem> featuredItems) {
        List<FeaturedItem> featuredExcludedItemsFromDW = topAppsDisplayedItems.getFeaturedItemsForReporting();
        if (!featuredExcludedItemsFromDW.isEmpty()) {
            reportItems(featuredExcludedItemsFromDW);
            // List.equals compares elements in order, so the same items in a different order count
            // as different and trigger a second report.
            if (topAppsDisplayedItems.isParentReportQueueEmpty() && !featuredItems.equals(featuredExcludedItemsFromDW)) {
                // also report the current featured items when the parent queue is empty and they differ
                reportItems(featuredItems);
            }
        } else {
            // if no excluded items report featured items DW
            reportItems(featuredItems);
        }
    }

    /**
     * Builds one event with a parameter per item; an empty list still reports an event carrying
     * only IMP_ID.
     */
    private void reportItems(List<FeaturedItem> featuredItems) {
        EventReportBuilder eventReportBuilder =
                v8Metrics.startReportingEvent().withName(TopAppsMetricsConstant.Events.DISPLAY_UPDATED);
        for (int i = 0; i < featuredItems.size(); i++) {
            // Positions are 1-based: items [A, B] become Position_1 and Position_2 holding their
            // titles.
            eventReportBuilder.withParameter("Position_" + (i + 1), featuredItems.get(i).getTitle());
        }
        // Attaches the imp id WidgetPreferences currently holds; ImpIdGenerator.generateImpId
        // stores a new one.
        eventReportBuilder.withParameter("IMP_ID", widgetPreferences.getImpId());
        eventReportBuilder.report();
    }
}
