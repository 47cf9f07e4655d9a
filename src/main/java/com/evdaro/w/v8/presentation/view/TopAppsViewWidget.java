/*
 * Wraps a widget's remote layout together with a persisted view state. Each setter updates the
 * state, rebuilds the whole remote view tree from it and marks a change as pending. Nothing
 * reaches the home screen until apply() runs; it pushes a partial or full update and then saves
 * the state under the widget id. The constructor loads any saved state, so restoreState() followed
 * by apply() redraws the widget from what was last applied.
 */
package com.evdaro.w.v8.presentation.view;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.R;
import com.evdaro.w.v8.appwidget.AppWidgetMeasurer;
import com.evdaro.w.v8.layout.WidgetLayout;
import com.evdaro.w.v8.model.BundledFeaturedItem;

import java.util.List;

import javax.inject.Inject;

/**
 * A stateful widget view that wraps the {@link WidgetLayout} and persists its view state
 */
public class TopAppsViewWidget implements TopAppsView {

    /**
     * Levels are ordered so that a full change outranks a partial one; with none pending, apply()
     * sends and saves nothing.
     */
    private static final int PENDING_CHANGES_NONE = -1;
    private static final int PENDING_CHANGES_PARTIAL = 0;
    private static final int PENDING_CHANGES_FULL = 1;

    @Inject Context context;
    @Inject AppWidgetManager appWidgetManager;
    @Inject TopAppsViewStateStore viewStateStore;
    @Inject ThemeApplicator themeApplicator;
    @Inject AppWidgetMeasurer appWidgetMeasurer;

    /**
     * Not final because resetRootView() swaps in a new instance on every sync, and introView is
     * pointed at each new one.
     */
    private RemoteViews rootView;
    private final IntroViewWidget introView;
    private final WidgetLayout widgetLayout;

    private final TopAppsViewState viewState;
    private final int appWidgetId;
    private final String viewId;
    /**
     * Starts at none, so apply() before any change does nothing; apply() leaves it unchanged, so
     * each later apply() call sends and saves again at the same level.
     */
    private int pendingChanges = PENDING_CHANGES_NONE;


    public TopAppsViewWidget(Context context, int appWidgetId, WidgetLayout widgetLayout) {
        // Handled injection
        BaseV8App.getComponent().inject(this);

        this.appWidgetId = appWidgetId;
        this.widgetLayout = widgetLayout;

        // The widget id as text is the store key suffix for loading, saving and clearing; for
        // example id 42 becomes "42".
        this.viewId = String.valueOf(appWidgetId);
        TopAppsViewState savedState = viewStateStore.getState(viewId);
        if (savedState != null) {
            this.viewState = savedState;
        } else {
            // With no saved state, the widget starts from a default theme built from the widget
            // title string.
            this.viewState = new TopAppsViewState(ThemeApplicator.getDefaultTheme(context.getString(R.string.title_widget)));
        }

        // This first root view lets the intro view be constructed; the first sync replaces it.
        this.rootView = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        this.introView = new IntroViewWidget(appWidgetId, rootView);
    }

    @Override
    public TopAppsView setTheme(WidgetTheme theme) {
        viewState.setWidgetTheme(theme);
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsView setItems(List<FeaturedItem> items) {
        viewState.setItems(items);
        // Plain items and bundled items are kept mutually exclusive: setting one list clears the
        // other in place.
        viewState.getBundledItems().clear();
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsView setBundledItems(List<BundledFeaturedItem> items) {
        viewState.getItems().clear();
        viewState.setBundledItems(items);
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsView setSize(int size) {
        viewState.setSize(size);
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsView showIntro() {
        viewState.setIsIntroShowing(true);
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsView hideIntro() {
        viewState.setIsIntroShowing(false);
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public boolean isIntroShowing() {
        return getState().isIntroShowing();
    }

    @Override
    public TopAppsView advanceIntro() {
        // Only page 1 advances, to page 2; on any other page this does nothing and queues nothing.
        // The root view is not rebuilt here, and only a partial update is queued.
        if (viewState.getIntroPage() == 1) {
            viewState.setIntroPage(2);
            introView.advance();
            onPartialChange();
        }
        return this;
    }

    @Override
    public TopAppsView showUpdateMessage() {
        viewState.setIsUpdateShowing(true);
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsView hideUpdateMessage() {
        viewState.setIsUpdateShowing(false);
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsView restoreState() {
        synchronizeViewWithState(viewState);
        onFullChange();
        return this;
    }

    @Override
    public TopAppsViewState getState() {
        return viewState;
    }

    @Override
    public void destroy() {
        // Only the persisted state is removed; the in-memory state and any pending change are left
        // as they are.
        viewStateStore.clearState(viewId);
    }

    @Override
    public void apply() {
        // There is no case for none, so with nothing pending neither the host nor the store is
        // touched.
        switch (pendingChanges) {
            case PENDING_CHANGES_PARTIAL:
                // A partial update is merged into what the host already shows; the state is saved
                // after the push either way.
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rootView);
                viewStateStore.setState(viewId, viewState);
                break;
            case PENDING_CHANGES_FULL:
                // Visibility is decided at push time: with the intro showing, the grid and title
                // bar become INVISIBLE, otherwise both are made VISIBLE again.
                if (viewState.isIntroShowing()) {
                    introView.updateBackground(rootView);
                    rootView.setViewVisibility(R.id.grid_container, View.INVISIBLE);
                    rootView.setViewVisibility(R.id.rl_title_bar, View.INVISIBLE);
                } else {
                    rootView.setViewVisibility(R.id.grid_container, View.VISIBLE);
                    rootView.setViewVisibility(R.id.rl_title_bar, View.VISIBLE);
                }
                appWidgetManager.updateAppWidget(appWidgetId, rootView);
                viewStateStore.setState(viewId, viewState);
                break;
        }
    }

    private void onPartialChange() {
        // Never downgrades: if a full change is already queued, it stays full.
        if (pendingChanges == PENDING_CHANGES_NONE) {
            pendingChanges = PENDING_CHANGES_PARTIAL;
        }
    }

    private void onFullChange() {
        // A full change replaces any queued partial one, since a full update resends the whole
        // tree.
        pendingChanges = PENDING_CHANGES_FULL;
    }

    /**
     * Creates a view hierarchy according to the current view model state
     * @param state the current view state
     */
    private void synchronizeViewWithState(TopAppsViewState state) {
        // start w/ a clean set of root views
        resetRootView();

        // 1) Set the theme and size on the layout
        widgetLayout.setWidgetTheme(state.getWidgetTheme());
        // Items take priority below: when both lists are filled, only the plain items are laid out
        // and the bundled ones are ignored.
        widgetLayout.setWidgetSize(state.getSize());

        // 2) Lay out the content for the current state

        // state.items and state.bundledItems shouldn't both be full, but if they are, we show
        // full items
        if (state.getItems() != null && !state.getItems().isEmpty()) {
            layoutItems(state.getItems());
        } else if (state.getBundledItems() != null && !state.getBundledItems().isEmpty()) {
            layoutBundledItems(state.getBundledItems());
        }

        themeApplicator.applyTheme(rootView, state.getSize(), state.getWidgetTheme());

        if (state.isIntroShowing()) {
            // The intro orientation is derived from the widget size, and the intro page comes from
            // the state so it survives restarts.
            introView.show(state.getWidgetTheme(), state.getIntroPage(), getIntroOrientation(state.getSize()));
        } else {
            introView.hide();
        }

        // This runs last, so when the update flag is set its view replaces any grid built above;
        // with items and the flag set, only the tap-to-update view shows.
        layoutUpdateMessage(state.isUpdateShowing());
    }

    private void resetRootView() {
        rootView = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        // introView holds its own reference to the root, so it must follow the new instance or its
        // changes would go to a discarded tree.
        introView.setRootView(rootView);
    }

    private void layoutItems(List<FeaturedItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // grid view
        int widgetWidth = appWidgetMeasurer.getCurrentWidth(appWidgetId);
        // The width is read on every sync, so the grid is built for the widget's current size.
        RemoteViews gridView = widgetLayout.buildFeaturedItemsView(context, widgetWidth, items);
        replaceGridView(gridView);
    }

    private void layoutBundledItems(List<BundledFeaturedItem> bundledItems) {
        if (bundledItems == null || bundledItems.isEmpty()) {
            return;
        }
        // grid view
        int widgetWidth = appWidgetMeasurer.getCurrentWidth(appWidgetId);
        RemoteViews gridView = widgetLayout.buildBundledFeaturedItemsView(context, widgetWidth, bundledItems);
        replaceGridView(gridView);
    }

    private void layoutUpdateMessage(boolean updateShowing) {
        if (updateShowing) {
            // grid view
            RemoteViews updateView = widgetLayout.buildTapToUpdateView(context);
            replaceGridView(updateView);
        }
        // no need to do anything for this being false, as the root view is reset in synchronizeViewWithState
    }

    private void replaceGridView(RemoteViews gridView) {
        // Clearing first keeps the container at one child, because items and the update message
        // may each call this during the same sync.
        rootView.removeAllViews(R.id.grid_container);
        rootView.addView(R.id.grid_container, gridView);
    }

    private int getIntroOrientation(int widgetSize) {
        // Only SIZE_4x1 gets a horizontal intro; every other size gets a vertical one.
        return widgetSize == SIZE_4x1 ? IntroView.ORIENTATION_HORIZONTAL : IntroView.ORIENTATION_VERTICAL;
    }

}
