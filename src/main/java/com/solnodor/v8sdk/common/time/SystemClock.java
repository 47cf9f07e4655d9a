package com.solnodor.v8sdk.common.time;

import javax.inject.Inject;

/**
 * Implementation of {@link Clock} which delegates to {@link System#currentTimeMillis()}.
 */
public class SystemClock implements Clock {
    @Inject
    public SystemClock() {
    }

    @Override
    public long getCurrentTimeMillis() {
        // Wall-clock time since the Unix epoch; jumps if the device time changes.
        return System.currentTimeMillis();
    }
}
