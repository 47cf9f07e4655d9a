/*
 * Handles widget lifecycle and intro events as background work: each intent's action string picks
 * one TopAppsPresenter callback, and numeric and boolean parameters come from the intent's extras.
 * A new presenter and widget view are built for every work item, keyed by the widget id from the
 * intent, so no presenter state carries over between items. The logger must be injected from the
 * app component before anything else in onHandleWork uses it.
 */
package com.evdaro.w.v8.presentation.presenter;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.layout.WidgetLayout;
import com.evdaro.w.v8.presentation.view.ThemeApplicator;
import com.evdaro.w.v8.presentation.view.TopAppsView;
import com.evdaro.w.v8.presentation.view.TopAppsViewWidget;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

public class TopAppsPresenterService extends JobIntentService {

    /**
     * These action strings are matched exactly in onHandleWork; an intent carrying any other
     * action is only logged.
     */
    static final String ON_WIDGET_ADDED = "added";
    static final String ON_WIDGET_RESIZED = "resized";
    static final String ON_WIDGET_REMOVED = "removed";
    static final String ON_CONTENT_UPDATED = "updated";
    static final String ON_WIDGET_RESTORED = "restored";
    static final String ON_INTRO_ADVANCED = "advanced";
    static final String ON_INTRO_DISMISSED = "dismissed";
    static final String ON_INTRO_EXPIRED = "expired";

    /**
     * Extra keys read in onHandleWork; a missing widget id becomes INVALID_APPWIDGET_ID rather
     * than failing.
     */
    static final String EXTRA_APPWIDGET_ID = "appwidget_id";
    static final String EXTRA_IS_LAST_WIDGET = "lastwidget";
    static final String EXTRA_IS_FIRST_WIDGET = "firstwidget";
    static final String EXTRA_WIDGET_SIZE = "size";

    private static final String TAG = "PresenterService";

    @Inject Logger logger;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Injection runs once per work item and must come before the logging call, because logger
        // stays null until then.
        BaseV8App.getComponent().inject(this);

        logger.d(TAG, intent.toUri(0));

        final String action = intent.getAction();

        final int appWidgetId = intent.getIntExtra(EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        // The presenter and view are built before the action is checked, so even an unknown action
        // constructs both.
        final TopAppsPresenter presenter = new TopAppsPresenter(appWidgetId, getTopAppsView(appWidgetId));

        if (action.equals(ON_WIDGET_ADDED)) {
            final boolean isFirstWidget = intent.getBooleanExtra(EXTRA_IS_FIRST_WIDGET, false);
            // A missing size extra falls back to 8, the same count that getTopAppsView passes to
            // the layout.
            final int startingSize = intent.getIntExtra(EXTRA_WIDGET_SIZE, 8);

            presenter.onAdded(isFirstWidget, startingSize);

        } else if (action.equals(ON_WIDGET_RESIZED)) {
            final int newSize = intent.getIntExtra(EXTRA_WIDGET_SIZE, 8);

            presenter.onResized(newSize);

        } else if (action.equals(ON_WIDGET_REMOVED)) {
            // Defaults to true, so a removal intent without this extra is treated as removing the
            // last widget instance.
            final boolean isLastInstance = intent.getBooleanExtra(EXTRA_IS_LAST_WIDGET, true);

            presenter.onRemoved(isLastInstance);

        } else if (action.equals(ON_CONTENT_UPDATED)) {
            presenter.onContentUpdated();

        } else if (action.equals(ON_WIDGET_RESTORED)) {
            presenter.onRestored();

        } else if (action.equals(ON_INTRO_ADVANCED)) {
            presenter.onIntroAdvanced();

        } else if (action.equals(ON_INTRO_DISMISSED)) {
            presenter.onIntroDismissed();

        } else if (action.equals(ON_INTRO_EXPIRED)) {
            presenter.onIntroExpired();

        } else {
            logger.d(TAG, "Unknown action: " + action);
        }
    }

    /**
     * Builds the widget-backed view from a layout of size 8, themed with the default theme for the
     * widget title string, and hands the widget id through to TopAppsViewWidget.
     */
    @NonNull
    private TopAppsView getTopAppsView(int appWidgetId) {
        final WidgetLayout widgetLayout = new WidgetLayout(
                this,
                8,
                ThemeApplicator.getDefaultTheme(getString(R.string.title_widget)));

        return new TopAppsViewWidget(
                this,
                appWidgetId,
                widgetLayout);
    }
}
