package com.solnodor.v8sdk.common.time;

/**
 * Simple interface that returns the current time of a clock, in milliseconds.
 */
public interface Clock {
    /**
     * Milliseconds; the point counted from depends on the implementation.
     */
    long getCurrentTimeMillis();
}
