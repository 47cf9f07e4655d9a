/*
 * Stores the app's own version code in SimplePreferences under one key, so the next start can
 * compare it with the installed version.
 */
package com.solnodor.v8sdk.update;

import android.content.Context;

import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import javax.inject.Inject;

public class SelfVersionCache extends SimplePreferences {

    /**
     * getCachedVersion returns this when nothing has been saved yet, so callers read 0 as never
     * recorded.
     */
    public static final int CURRENT_VERSION_NOT_SET = 0;
    private static final String KEY_CURRENT_VERSION =
            "com.solnodor.v8sdk.update.CURRENT_VERSION";

    @Inject
    public SelfVersionCache(Context context) {
        super(context);
    }

    public void updateCachedVersion() {
        save(KEY_CURRENT_VERSION, AppVersionInfo.selfVersionCode(getContext()));
    }

    public int getCachedVersion() {
        return read(KEY_CURRENT_VERSION, CURRENT_VERSION_NOT_SET);
    }
}
