/*
 * Base for a started service whose subclasses do their work asynchronously and report when it is
 * done. onCreate takes a partial wake lock and starts a HandlerThread, whose Handler subclasses
 * reach through getHandler; onDestroy quits that looper and releases the lock. Each onStartCommand
 * records its start id and passes the intent to onHandleIntent. The service stops itself once the
 * number of onComplete calls reaches the number of distinct start ids recorded.
 */
package com.solnodor.v8sdk.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import com.solnodor.v8sdk.common.util.V8Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class AsyncIntentService extends Service {

    private volatile Looper mServiceLooper;
    private volatile Handler mServiceHandler;

    /**
     * Distinct start ids seen since onCreate. It is a synchronized set so it can be iterated under
     * its own lock while onStartCommand adds to it.
     */
    private volatile Set<Integer> mStartIds;
    /**
     * Count of onComplete calls, compared against the size of mStartIds; it is reset only in
     * onCreate.
     */
    private volatile int mCompleteTasks;

    private PowerManager.WakeLock mWakelock;

    protected abstract void onHandleIntent(Intent intent, int startId);

    protected abstract String getTag();

    @Override
    public void onCreate() {
        V8Log.v(getTag(), "onCreate()");
        super.onCreate();

        mStartIds = Collections.synchronizedSet(new HashSet<Integer>());
        mCompleteTasks = 0;

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getTag());

        mWakelock.acquire();

        HandlerThread thread = new HandlerThread(getTag());
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new Handler(mServiceLooper);
    }

    @Override
    public void onDestroy() {
        V8Log.v(getTag(), "onDestroy()");
        super.onDestroy();

        mServiceLooper.quit();

        mWakelock.release();
    }

    /***
     * Call either onComplete method to state that your async execution is complete.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        V8Log.v(getTag(), "onStartCommand()");
        mStartIds.add(startId);

        onHandleIntent(intent, startId);
        // START_REDELIVER_INTENT asks the system to deliver the intent again if the process is
        // killed before the service stops.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected final Handler getHandler() {
        return mServiceHandler;
    }

    protected final void onComplete() {
        mCompleteTasks++;

        if (mCompleteTasks >= mStartIds.size()) {
            stopSelf();
        }
    }

    protected final void onComplete(final int startId) {
        mCompleteTasks++;

        // Example: with ids 1, 2 and 3 started, the third completion gives 3 >= 3, so stopSelf
        // gets the highest recorded id, 3. stopSelf(id) stops the service only if that id is the
        // latest start.
        if (mCompleteTasks >= mStartIds.size()) {
            int lastStartId = startId;
            synchronized (mStartIds) {
                for (int id : mStartIds) {
                    lastStartId = Math.max(lastStartId, id);
                }
            }
            stopSelf(lastStartId);
        }
    }
}
