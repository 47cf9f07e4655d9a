package com.solnodor.v8sdk.common.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work, such as network calls, off the main thread on a shared pool.
 */
public class AsyncExecutor implements Executor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static AsyncExecutor create() {
        return new AsyncExecutor();
    }

    @Override
    public void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
