/*
 * Wraps a single-count CountDownLatch so that one countDown releases the waiting thread, with the
 * wait capped at five minutes.
 */
package com.solnodor.v8sdk.common.jobs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Package-private class used to synchronize background jobs. */
class AsyncJobLatch {

    private static final long MAX_AWAIT_TIME_MINUTES = 5L;
    private final CountDownLatch countDownLatch = new CountDownLatch(1);

    void await() throws InterruptedException {
        // The timed await's boolean is not returned, so callers cannot tell a timeout from a
        // countDown.
        countDownLatch.await(MAX_AWAIT_TIME_MINUTES, TimeUnit.MINUTES);
    }

    void countDown() {
        countDownLatch.countDown();
    }

}
