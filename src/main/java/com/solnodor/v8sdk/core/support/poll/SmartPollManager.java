package com.solnodor.v8sdk.core.support.poll;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Determines whether a new poll should be requested.
 * Tracks/advances lastPollTime.
 */
public class SmartPollManager {

    private static final String TAG = "SmartPollManager";
    static final String REASON_NONE = "None";
    static final String REASON_BOOT_COMPLETED = "Boot completed";
    static final String REASON_SCREEN_ON = "Screen on";
    static final String REASON_USER_PRESENT = "User present";

    private final V8SdkLogger log;
    private final Poller poller;
    private final PollScheduler pollScheduler;
    /**
     * Read only by dumpState. Each entry point sets it before attemptPoll so the log names the
     * current trigger.
     */
    private String currentPollingReason;
    private final PollTimeTracker pollTimeTracker;

    public SmartPollManager(V8SdkLogger log, Poller poller, PollScheduler pollScheduler, PollTimeTracker pollTimeTracker) {
        this.log = log;
        this.poller = poller;
        this.pollScheduler = pollScheduler;
        this.pollTimeTracker = pollTimeTracker;
    }

    /**
     * Attempts a single poll after the device has booted.
     */
    public void onBootCompleted() {
        currentPollingReason = REASON_BOOT_COMPLETED;
        // Boot polls at most once and schedules nothing. Recurring polls start only on screen on
        // or user present.
        attemptPoll(currentPollingReason);
    }

    /**
     * Cancels any pending recurring polls
     */
    public void onScreenOff() {
        pollScheduler.cancelRecurringPoll();
    }

    /**
     * Attempts a poll and schedules recurring polls, replacing any previously scheduled ones.
     */
    public void onScreenOn() {
        currentPollingReason = REASON_SCREEN_ON;
        onUserStateEscalated(currentPollingReason);
    }

    /**
     * Attempts a poll and schedules recurring polls, replacing any previously scheduled ones.
     */
    public void onUserPresent() {
        currentPollingReason = REASON_USER_PRESENT;
        onUserStateEscalated(currentPollingReason);
    }

    public void stop() {
        pollScheduler.cancelRecurringPoll();
    }

    /**
     * The user is becoming more active, now they're in the foreground, or maybe
     * the screen is now turned on.
     *
     * @param reasonToPoll Used for debugging
     */
    private void onUserStateEscalated(String reasonToPoll) {
        long delayToStartRecurringPoll = attemptPoll(reasonToPoll);

        // The first recurring poll waits the delay returned by attemptPoll, then repeats every 5
        // minutes.
        pollScheduler.scheduleRecurringPoll(reasonToPoll, delayToStartRecurringPoll, pollTimeTracker.getPollInterval());
    }

    private long attemptPoll(String reason) {
        long timeUntilNextAvailablePoll;

        log.d(TAG, "Attempting to poll. Reason: " + reason);
        if (poller.isPolling()) {
            log.d(TAG, "Skipping poll because poller is already polling. Wait for a poll interval before " +
                    "attempting again.");
            // When the poller is busy or unavailable, wait a full interval of 300000 ms before the
            // first recurring poll.
            timeUntilNextAvailablePoll = pollTimeTracker.getPollInterval();
        } else if (!poller.isAvailable()) {
            log.d(TAG, "Skipping poll because poller is unavailable (is the device online?). Wait" +
                    "for a poll interval before attempting again.");
            timeUntilNextAvailablePoll = pollTimeTracker.getPollInterval();
        } else if (pollTimeTracker.isPollDue()) {
            log.v(TAG, "Executing poll.\n" + dumpState());
            poller.poll(reason);
            // Recorded right after polling so the returned delay is measured from this poll, which
            // gives about the full interval.
            pollTimeTracker.onPollExecuted();
            timeUntilNextAvailablePoll = pollTimeTracker.getTimeUntilNextAvailablePoll();
        } else {
            timeUntilNextAvailablePoll = pollTimeTracker.getTimeUntilNextAvailablePoll();
            log.d(TAG, "Skipping poll because not enough time has elapsed. Next available poll time in: "
                    + ((float) timeUntilNextAvailablePoll / 1000 / 60) + " minutes");
        }

        return timeUntilNextAvailablePoll;
    }

    // Describes the current poll reason and the time since the last poll for logging
    private String dumpState() {
        // TimeUnit.convert truncates, so 299999 ms shows as 4 minutes.
        return String.format(Locale.US, "Poll reason: %s\nLast poll: %d minutes ago",
                currentPollingReason,
                TimeUnit.MINUTES.convert(pollTimeTracker.getTimeSinceLastPoll(), TimeUnit.MILLISECONDS));
    }
}
