package com.solnodor.v8sdk.common.alarms;

/**
 * The AlarmScheduler interface is used with classes that need to schedule alarms.
 */
public interface AlarmScheduler {
    /**
     * Schedule the specified alarm.
     *
     * @param alarmToSchedule The alarm to schedule.
     */
    void schedule(Alarm alarmToSchedule);

    /**
     * Schedule the specified alarm.
     *
     * @param alarmType       The type of alarm.
     * @param triggerAtMillis The moment when this alarm should first fire.
     * @param pendingIntentInfo Information to create the pending intent.
     */
    void schedule(@Alarm.AlarmType int alarmType, long triggerAtMillis, PendingIntentInfo pendingIntentInfo);

    /**
     * Check if an alarm scheduled.
     *
     * @param pendingIntentInfo Information used to create the alarm.
     * @return true if the alarm is already scheduled, otherwise false.
     */
    boolean isAlarmScheduled(PendingIntentInfo pendingIntentInfo);
}
