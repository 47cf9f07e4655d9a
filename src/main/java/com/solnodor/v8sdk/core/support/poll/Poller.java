package com.solnodor.v8sdk.core.support.poll;

/**
 * Executes polls and reports whether polling is possible or in progress
 */
public interface Poller {

    /**
     * SmartPollManager checks isPolling and isAvailable before it calls poll.
     */
    void poll(String reason);

    boolean isAvailable();

    boolean isPolling();
}
