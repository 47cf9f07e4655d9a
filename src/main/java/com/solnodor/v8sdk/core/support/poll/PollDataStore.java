package com.solnodor.v8sdk.core.support.poll;

/**
 * Provides a way to retrieve polling timestamps
 */
public interface PollDataStore {

    /**
     * Times use the clock given to PollTimeTracker, and 0 means none recorded.
     */
    void setLastPollTime(long pollTime);

    long getLastPollTime();
}
