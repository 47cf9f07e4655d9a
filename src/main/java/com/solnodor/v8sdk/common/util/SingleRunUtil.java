package com.solnodor.v8sdk.common.util;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import javax.inject.Inject;

/**
 * Provides a way to make sure something is only done once.
 * Sort of like a tag.
 * This could be used for things like tracking installs, etc.
 *
 */

public class SingleRunUtil extends SimplePreferences {
    /**
     * Namespaces tags in the shared preferences. For example, tag "install" is stored under
     * "com.solnodor.v8sdk.single_run.install".
     */
    private static final String KEY_TAG_PREFIX = "com.solnodor.v8sdk.single_run.";

    @Inject
    public SingleRunUtil(Context context) {
        super(context);
    }

    public void setHasBeenDone(String tag) {
        save(KEY_TAG_PREFIX + tag, true);
    }

    public boolean hasBeenDone(String tag) {
        // A tag that was never set, or was cleared, reads as not done.
        return read(KEY_TAG_PREFIX + tag, false);
    }

    public void clearHasBeenDone(String tag) {
        remove(KEY_TAG_PREFIX + tag);
    }
}
