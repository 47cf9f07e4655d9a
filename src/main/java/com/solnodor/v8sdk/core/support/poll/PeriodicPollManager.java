/*
 * Runs one poll each time onPeriodicPoll is called, always with the fixed reason "Periodic". It
 * checks neither poller availability nor elapsed time, and it does not record the poll time.
 */
package com.solnodor.v8sdk.core.support.poll;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

/**
 * Executes periodic poll
 */
public class PeriodicPollManager {

    private static final String TAG = "PeriodicPollManager";
    private static final String REASON_PERIODIC = "Periodic";

    private final V8SdkLogger log;
    private final Poller poller;

    public PeriodicPollManager(V8SdkLogger log, Poller poller) {
        this.log = log;
        this.poller = poller;
    }

    public void onPeriodicPoll() {
        log.v(TAG, "Executing poll.\n");
        poller.poll(REASON_PERIODIC);
    }
}
