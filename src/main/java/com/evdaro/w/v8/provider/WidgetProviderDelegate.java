/*
 * Turns widget broadcasts into calls on the feed updater, self-updater, presenter dispatcher,
 * widget preferences and smart-poll settings. WidgetProvider calls onReceive for each intent and
 * falls back to its own dispatch when it returns false; the remaining methods mirror the widget
 * lifecycle callbacks. The enabled flag in WidgetPreferences ties onEnabled and onDisabled
 * together: it is set after the first onEnabled and cleared in onDisabled, so the next onEnabled
 * again reports a first add.
 */
package com.evdaro.w.v8.provider;

import android.content.Intent;

import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequest;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration;
import com.solnodor.v8sdk.update.V8SelfUpdater;
import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;
import com.evdaro.w.v8.appwidget.AppWidgetSizeProvider;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

public class WidgetProviderDelegate {
    private static final String TAG = "ProviderDelegate";

    private final Logger logger;
    private final AppWidgetIdProvider appWidgetIdProvider;
    private final AppWidgetSizeProvider appWidgetSizeProvider;
    private final FeedUpdateRequestDispatcher feedUpdateRequestDispatcher;
    private final V8SelfUpdater selfUpdater;
    private final TopAppsPresenterDispatcher presenterDispatcher;
    private final SmartPollConfiguration smartPollConfiguration;
    private final WidgetPreferences widgetPrefs;

    @Inject
    public WidgetProviderDelegate(Logger logger, FeedUpdateRequestDispatcher feedUpdateRequestDispatcher,
                                  V8SelfUpdater selfUpdater, WidgetPreferences widgetPrefs,
                                  TopAppsPresenterDispatcher presenterDispatcher,
                                  AppWidgetIdProvider appWidgetIdProvider, AppWidgetSizeProvider appWidgetSizeProvider,
                                  SmartPollConfiguration smartPollConfiguration) {
        this.logger = logger;
        this.feedUpdateRequestDispatcher = feedUpdateRequestDispatcher;
        this.selfUpdater = selfUpdater;
        this.widgetPrefs = widgetPrefs;
        this.presenterDispatcher = presenterDispatcher;
        this.appWidgetIdProvider = appWidgetIdProvider;
        this.appWidgetSizeProvider = appWidgetSizeProvider;
        this.smartPollConfiguration = smartPollConfiguration;
    }

    /**
     * Returns true for the three custom groups of actions, even when handling one throws a
     * RuntimeException, which is logged instead; any other action returns false so the caller can
     * dispatch it. A user refresh with no connection asks for a one-off feed update with retry and
     * then restores every current widget.
     */
    public boolean onReceive(V8Core v8Core, Intent intent) {

        try {
            logger.v(TAG, "onReceive() " + intent.toUri(0));

            String action = intent.getAction();
            if (WidgetProvider.ACTION_USER_REFRESH_NO_CONNECTION.equals(action)) {
                feedUpdateRequestDispatcher.execute(FeedUpdateRequest.oneOffWithRetry());
                presenterDispatcher.onRestored(appWidgetIdProvider.getAllAppWidgetIds());
            } else if (WidgetProvider.ACTION_USER_UPDATE.equals(action)) {
                selfUpdater.update(v8Core.getAppUpdate(), true);
            } else if ("advanced".equals(action) || "dismissed".equals(action) || "expired".equals(action)) {
                // A missing appwidget_id extra yields 0.
                presenterDispatcher.onIntroAction(action, intent.getIntExtra("appwidget_id", 0));
            } else {
                return false;
            }
        } catch (RuntimeException e) {
            logger.e(TAG, e);
        }

        // If we've received a V8 request, consume the event
        return true;
    }

    public void onUpdate(int[] ids) {
        // A scheduled feed update is queued before the presenters for the given ids are restored.
        feedUpdateRequestDispatcher.execute(FeedUpdateRequest.scheduledFeedUpdate());
        presenterDispatcher.onRestored(ids);
    }

    public void onEnabled() {
        // The flag is read before it is set below, so onAdded sees true only on the first enable
        // since the last onDisabled.
        boolean firstTime = !widgetPrefs.hasWidgetBeenEnabled();
        int appWidgetId = appWidgetIdProvider.getFirstAppWidgetId();
        int widgetSize = appWidgetSizeProvider.getAppWidgetSize(appWidgetId);
        presenterDispatcher.onAdded(firstTime, widgetSize, appWidgetId);
        if (firstTime) {
            widgetPrefs.setHasWidgetBeenEnabled();
        }
        smartPollConfiguration.enableSmartPoll();
    }

    public void onDeleted(int[] appWidgetIds) {
        // The first argument is true only when the id provider returns an empty id array at the
        // time of this call.
        presenterDispatcher.onRemoved(appWidgetIdProvider.getAllAppWidgetIds().length == 0, appWidgetIds);
    }

    public void onDisabled() {
        widgetPrefs.clearHasWidgetBeenEnabled();
        smartPollConfiguration.disableSmartPoll();
    }

    public void onAppWidgetOptionsChanged(int appWidgetId) {

        int widgetSize = appWidgetSizeProvider.getAppWidgetSize(appWidgetId);
        presenterDispatcher.onResized(widgetSize, appWidgetId);
    }
}
