/*
 * Lets a job that finishes on another thread report its outcome through the synchronous
 * Job.onRunJob contract. onRunJob starts the subclass work, then blocks until onComplete stores a
 * Result and releases the latch, or until the five-minute wait runs out.
 */
package com.solnodor.v8sdk.common.jobs;

import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

public abstract class AsyncJob extends Job {

    private final V8SdkLogger logger;
    private AsyncJobLatch latch;
    /**
     * Stays RESCHEDULE if onComplete never arrives, so a job that times out or is interrupted asks
     * to be run again.
     */
    private Result asyncResult = Result.RESCHEDULE;

    protected AsyncJob(V8SdkLogger logger) {
        this.logger = logger;
    }

    @NonNull
    protected abstract String getTag();

    @Override
    @NonNull
    protected final Result onRunJob(Params params) {
        logger.v(getTag(), "onRunJob");
        // Created before onRunJobAsync so that an onComplete made synchronously inside it counts
        // down first, and await then returns at once.
        latch = new AsyncJobLatch();
        onRunJobAsync(params);
        try {
            latch.await();
            logger.v(getTag(), "Countdown complete. Shutting down.");
        } catch (InterruptedException e) {
            logger.e(getTag(), "Latch interrupted.", e);
            Thread.currentThread().interrupt();
        }
        return asyncResult;
    }

    protected abstract void onRunJobAsync(Params params);

    protected final void onComplete(@NonNull Result result) {
        logger.v(getTag(), "onComplete; result: " + result.name());
        this.asyncResult = result;
        latch.countDown();
    }

}
