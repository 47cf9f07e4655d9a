package com.solnodor.v8sdk.common.time;

/**
 * {@link Clock} implementation which returns {@link android.os.SystemClock#elapsedRealtime()}.
 */
public class ElapsedRealtimeClock implements Clock {
    @Override
    public long getCurrentTimeMillis() {
        // Time since boot, including deep sleep, unaffected by wall-clock changes.
        return android.os.SystemClock.elapsedRealtime();
    }
}
