package com.solnodor.v8sdk.test.support.doubles;

import com.solnodor.v8sdk.common.time.Clock;

/**
 * Provides a clock that is permanently set to midnight of January 1, 1970. This should be injected
 * for unit tests to ensure they are deterministic in their behavior.
 */
public class ZeroClock implements Clock {

    @Override
    public long getCurrentTimeMillis() {
        // Never advances, so two reads always differ by 0.
        return 0L;
    }
}
