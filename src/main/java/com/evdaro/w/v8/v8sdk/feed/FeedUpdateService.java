/*
 * Feed update service that supplies its base service with an injected updater, logger and fixed
 * tag. It forwards new-content events to the top-apps presenter dispatcher's all-widgets update.
 */
package com.evdaro.w.v8.v8sdk.feed;

import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.core.support.feed.FeedUpdater;
import com.solnodor.v8sdk.core.support.feed.SimpleFeedUpdateService;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

public class FeedUpdateService extends SimpleFeedUpdateService {

    private static final String TAG = "FeedUpdateService";

    @Inject Logger logger;
    @Inject FeedUpdater feedUpdater;
    @Inject TopAppsPresenterDispatcher topAppsPresenterDispatcher;
    @Inject WorkEnqueuer workEnqueuer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection follows super.onCreate() and must finish before the getters below are used,
        // since they return the injected fields as-is while being marked non-null.
        BaseV8App.getComponent().inject(this);
    }

    @NonNull
    @Override
    protected String getTag() {
        return TAG;
    }

    @NonNull
    @Override
    protected FeedUpdater getFeedUpdater() {
        return feedUpdater;
    }

    @NonNull
    @Override
    protected Logger getLogger() {
        return logger;
    }

    @Override
    protected void onNewContentAvailable() {
        topAppsPresenterDispatcher.onContentUpdatedAllWidgets();
    }
}
