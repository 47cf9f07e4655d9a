package com.solnodor.v8sdk.core.support.poll;

/**
 * Encapsulates the implementation of triggering poller at timed intervals
 */
public interface PollScheduler {

    /**
     * Delays and interval are in milliseconds, and scheduling replaces any pending recurring poll.
     */
    void scheduleRecurringPoll(String reason, long initialDelay, long interval);

    void cancelRecurringPoll();
}
