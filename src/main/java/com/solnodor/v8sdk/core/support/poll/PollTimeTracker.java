package com.solnodor.v8sdk.core.support.poll;

import com.solnodor.v8sdk.common.time.ElapsedRealtimeClock;

import java.util.concurrent.TimeUnit;

/**
 * Helper class to track and advance poll times.
 */
public class PollTimeTracker {

    /**
     * This is 300000 ms. It sets both the due check and the recurring interval used by
     * SmartPollManager.
     */
    private static final long POLL_INTERVAL = TimeUnit.MINUTES.toMillis(5);

    private final ElapsedRealtimeClock clock;
    private final PollDataStore pollDataStore;

    public PollTimeTracker(ElapsedRealtimeClock clock, PollDataStore pollDataStore) {
        this.clock = clock;
        this.pollDataStore = pollDataStore;
    }

    /**
     * Determines whether a new poll is due.
     *
     * @return true if no poll was recorded yet, the clock went backwards, or the current time
     * is at least 5 mins after the last poll time; otherwise, return false.
     */
    public boolean isPollDue() {
        long currentTime = clock.getCurrentTimeMillis();
        long lastPollTime = pollDataStore.getLastPollTime();

        // Enabling Poll when lastPollTime is 0 or lies in the future
        return currentTime < lastPollTime
                || lastPollTime == 0
                || currentTime - lastPollTime >= POLL_INTERVAL;
    }

    /**
     * Determines how long to wait before making another poll.
     *
     * @return number of milliseconds to wait before next available poll
     */
    public long getTimeUntilNextAvailablePoll() {
        long timeUntilNextAvailablePoll;
        if (isPollDue()) {
            timeUntilNextAvailablePoll = 0L;
        } else {
            // Reached only when a poll is not due. For example, last 1000000 and now 1200000 give
            // 1300000 - 1200000 = 100000 ms to wait.
            long nextAvailablePollTime = pollDataStore.getLastPollTime() + POLL_INTERVAL;
            timeUntilNextAvailablePoll = nextAvailablePollTime - clock.getCurrentTimeMillis();
        }

        return timeUntilNextAvailablePoll;
    }

    /**
     * Invoked when poll is executed. Stores the current time as the last poll time.
     */
    public void onPollExecuted() {
        // Stores the clock time, so getTimeUntilNextAvailablePoll right afterwards returns about
        // the full 5 minutes.
        pollDataStore.setLastPollTime(clock.getCurrentTimeMillis());
    }

    public long getPollInterval() {
        return POLL_INTERVAL;
    }

    public long getLastPollTime() {
        return pollDataStore.getLastPollTime();
    }

    public long getTimeSinceLastPoll() {
        long timeSinceLastPoll = clock.getCurrentTimeMillis() - getLastPollTime();

        // A stored time ahead of the clock would give a negative age, so it is reported as 0.
        if (timeSinceLastPoll < 0) {
            timeSinceLastPoll = 0;
        }
        return timeSinceLastPoll;
    }
}
