package com.solnodor.v8sdk.test.support.doubles;

/**
 * Provides a clock that defaults to midnight of January 1, 1970 and is configurable at a
 * point of the test's designation.
 */
public class SettableZeroBasedClock implements SettableClock {

    /**
     * Starts at 0 and changes only when setCurrentTimeMillis is called; no time passes on its own.
     */
    private long currentTimeMillis;

    @Override
    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    @Override
    public void setCurrentTimeMillis(long providedCurrentTimeMillis) {
        this.currentTimeMillis = providedCurrentTimeMillis;
    }
}
