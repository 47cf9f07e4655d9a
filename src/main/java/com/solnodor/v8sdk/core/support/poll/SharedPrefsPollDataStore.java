/*
 * Persists the last poll time as a long under one fixed preferences key, using the
 * SimplePreferences save and read helpers.
 */
package com.solnodor.v8sdk.core.support.poll;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import javax.inject.Inject;

public class SharedPrefsPollDataStore extends SimplePreferences implements PollDataStore {

    private static final String KEY_LAST_POLL_TIME = "com.solnodor.v8sdk.core.support.LAST_POLL_TIME";

    @Inject
    public SharedPrefsPollDataStore(Context context) {
        super(context);
    }

    @Override
    public void setLastPollTime(long pollTime) {
        save(KEY_LAST_POLL_TIME, pollTime);
    }

    @Override
    public long getLastPollTime() {
        // Returns 0 when nothing has been saved; PollTimeTracker treats 0 as no poll recorded and
        // reports a poll as due.
        return read(KEY_LAST_POLL_TIME, 0L);
    }
}
