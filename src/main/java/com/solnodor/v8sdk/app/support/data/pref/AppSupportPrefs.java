/*
 * Stores a list of apps as JSON under one key in its own preferences file, and reads it back,
 * giving an empty list in place of a missing value.
 */
package com.solnodor.v8sdk.app.support.data.pref;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.preferences.GsonPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppSupportPrefs extends GsonPreferences {

    private static final String TAG = AppSupportPrefs.class.getSimpleName();

    private static final String FILE_NAME = "com.solnodor.v8sdk.app.support.prefs";

    private static final String KEY_APP_LIST = "app_list";

    @Inject
    public AppSupportPrefs(Context context) {
        super(context, FILE_NAME);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    public void saveAppList(List appList) {
        saveAsJson(KEY_APP_LIST, appList);
    }

    @NonNull
    public List getAppList(){
        List appList = readFromJson(KEY_APP_LIST, List.class);
        // When nothing is read, a fresh empty ArrayList is returned. It is not written back, so
        // storage stays empty until saveAppList runs.
        if (appList == null) {
            appList = new ArrayList<>();
        }
        return appList;
    }

}
