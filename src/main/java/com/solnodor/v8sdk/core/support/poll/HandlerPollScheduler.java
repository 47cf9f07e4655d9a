/*
 * Runs a poll repeatedly on an Android Handler by reusing one runnable. scheduleRecurringPoll
 * cancels any pending run, stores the interval and reason on that runnable, and posts it after the
 * initial delay. When the runnable fires, it polls, records the poll time through the tracker, and
 * calls scheduleRecurringPoll again with the interval as both delay and interval, so each run
 * queues the next one. Because only one runnable instance exists, removeCallbacks in
 * cancelRecurringPoll removes whichever run is pending. A schedule call must set the interval
 * before the runnable first runs.
 */
package com.solnodor.v8sdk.core.support.poll;

import android.os.Handler;
import android.util.Log;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

/**
 * Polls over and over again at the same time interval
 */
public class HandlerPollScheduler implements PollScheduler {

    private static final String TAG = "HandlerPollScheduler";
    private final V8SdkLogger log;
    private Handler pollHandler;
    private RecurringPollRunnable pollRunnable;

    public HandlerPollScheduler(V8SdkLogger log, Handler pollHandler, Poller poller, PollTimeTracker pollTimeTracker) {
        this.log = log;
        this.pollHandler = pollHandler;

        pollRunnable = new RecurringPollRunnable(this, poller, pollTimeTracker);
    }

    /**
     * Starts recurring polling on an interval. An initial poll occurs as soon {@param initialDelay}
     * milliseconds elapse. Subsequent polls continue on the specified {@param interval}.
     *
     * @param reason       Used for debugging
     * @param initialDelay
     * @param interval
     */
    @Override
    public void scheduleRecurringPoll(String reason, long initialDelay, long interval) {
        log.v(TAG, "Scheduling new recurring poll. Canceling / overwriting any existing scheduled recurring " +
                " polls.");
        // Cancelling first keeps at most one post of the shared runnable pending; without it,
        // repeated schedule calls would stack posts and poll more often than the interval.
        // Cancelling also resets the reason to "None", so the reason is set again after this line.
        cancelRecurringPoll();

        pollRunnable.setInterval(interval);
        pollRunnable.setPollReason(reason);

        if(log.isLoggable(Log.DEBUG)) {
            // Converts milliseconds to minutes for the log only, e.g. 300000 ms / 1000 / 60 = 5.0
            // minutes.
            float initialDelayMinutes = initialDelay / 1000f / 60f;
            float intervalMinutes = interval / 1000f / 60f;
            log.d(TAG, "Scheduling poll for " + initialDelayMinutes + " minutes from now. Poll will recur every: "
                    + intervalMinutes + " minutes. Reason: " + reason);
        }
        // Only the first run uses initialDelay; later runs are posted by the runnable itself with
        // the interval as their delay.
        pollHandler.postDelayed(pollRunnable, initialDelay);
    }

    /**
     * Cancels any scheduled recurring poll and clears its reason.
     */
    @Override
    public void cancelRecurringPoll() {
        // The reason is read for the log before clearReason below resets it.
        log.d(TAG, "Canceling scheduled poll. Initial reason for polling: " + pollRunnable.getPollReason());
        pollHandler.removeCallbacks(pollRunnable);
        pollRunnable.clearReason();
    }

    /**
     * Holds the reason and interval as mutable state, set by the scheduler before each post and
     * read when the Handler runs it.
     */
    private static class RecurringPollRunnable implements Runnable {
        /**
         * Sentinel meaning no interval has been set yet; verifyInterval rejects it.
         */
        private static final long INTERVAL_NOT_SET = -1L;

        private final Poller poller;
        private final PollTimeTracker pollTimeTracker;
        private final HandlerPollScheduler pollScheduler;

        private String pollReason = "None";
        private long interval;

        public RecurringPollRunnable(HandlerPollScheduler pollScheduler, Poller poller, PollTimeTracker pollTimeTracker) {
            this.poller = poller;
            this.pollTimeTracker = pollTimeTracker;
            this.pollScheduler = pollScheduler;

            // Starting unset makes a run that happens before any setInterval call fail in
            // verifyInterval instead of rescheduling with a bogus delay.
            interval = INTERVAL_NOT_SET;
        }

        @Override
        public void run() {
            poller.poll(pollReason);
            pollTimeTracker.onPollExecuted();

            verifyInterval();

            // pollReason is evaluated as an argument before scheduleRecurringPoll cancels and
            // clears it, so the reason carries into the next run. With an interval of 300000 ms,
            // the next run is posted 5 minutes after this one.
            pollScheduler.scheduleRecurringPoll(pollReason, interval, interval);
        }

        void setPollReason(String pollReason) {
            this.pollReason = pollReason;
        }

        String getPollReason() {
            return pollReason;
        }

        void clearReason() {
            pollReason = "None";
        }

        void setInterval(long interval) {
            this.interval = interval;
        }

        /**
         * Runs after the poll has already executed, so an unset interval stops only the
         * rescheduling, not the poll itself.
         */
        private void verifyInterval() {
            if(interval == INTERVAL_NOT_SET) {
                throw new IllegalArgumentException("Cannot handle recurring poll because interval has not been set.");
            }
        }
    }
}
