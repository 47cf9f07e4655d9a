/*
 * Adapts JobIntentService, whose onHandleWork must finish before returning, to subclasses that
 * complete asynchronously. onCreate injects the logger, then onHandleWork starts onHandleWorkAsync
 * and blocks until onComplete counts down the latch or five minutes pass.
 */
package com.solnodor.v8sdk.common.jobs;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.solnodor.v8sdk.common.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import javax.inject.Inject;

public abstract class AsyncJobIntentService extends JobIntentService {

    @Inject
    V8SdkLogger logger;

    private AsyncJobLatch latch;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede the logger use on the next line, since the @Inject field stays null until
        // this call.
        ComponentRetriever.get(this).inject(this);
        logger.v(getTag(), "onCreate()");
    }

    @NonNull
    protected abstract String getTag();

    @Override
    protected final void onHandleWork(@NonNull Intent intent) {
        latch = new AsyncJobLatch();
        logger.v(getTag(), "Handling work: " + intent.toUri(0));
        onHandleWorkAsync(intent);
        try {
            latch.await();
            logger.v(getTag(), "Countdown complete. Shutting down.");
        } catch (InterruptedException e) {
            logger.e(getTag(), "Latch interrupted.", e);
        }
    }

    protected abstract void onHandleWorkAsync(@NonNull Intent intent);

    /**
     * Valid only after onHandleWork has begun: latch is null until then, and each intent replaces
     * it, so this releases the latest intent's latch.
     */
    protected final void onComplete() {
        logger.v(getTag(), "onComplete");
        latch.countDown();
    }

}
