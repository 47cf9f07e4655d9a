/*
 * Persists one view state per widget as JSON in preferences, under a key made of a fixed prefix
 * plus the view id, so each widget's state can be saved, read back and cleared on its own.
 */
package com.evdaro.w.v8.presentation.view;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.GsonPreferences;

import javax.inject.Inject;

/**
 * Saves and retrieves a {@link TopAppsViewState} by app widget id
 */
public class TopAppsViewStateStore extends GsonPreferences {

    private static final String TAG = "WidgetViewState";
    /**
     * The key is this prefix followed by the view id, so view id "42" is stored under the prefix
     * with 42 appended.
     */
    private static final String KEY_PREFIX_VIEW_ID = "com.evdaro.w.v8.view_";

    @Inject
    public TopAppsViewStateStore(Context context) {
        super(context);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    public void setState(String viewId, TopAppsViewState state) {
        saveAsJson(KEY_PREFIX_VIEW_ID + viewId, state);
    }

    public TopAppsViewState getState(String viewId) {
        String key = KEY_PREFIX_VIEW_ID + viewId;
        return readFromJson(key, TopAppsViewState.class);
    }

    public void clearState(String viewId) {
        remove(KEY_PREFIX_VIEW_ID + viewId);
    }
}
