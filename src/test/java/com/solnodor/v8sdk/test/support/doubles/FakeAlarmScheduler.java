/*
 * In-memory AlarmScheduler for tests: each scheduled Alarm is stored in a map keyed by its
 * PendingIntentInfo, and tests read that map instead of a system alarm service.
 */
package com.solnodor.v8sdk.test.support.doubles;

import com.solnodor.v8sdk.common.alarms.Alarm;
import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.alarms.PendingIntentInfo;

import java.util.HashMap;
import java.util.Map;

public class FakeAlarmScheduler implements AlarmScheduler {

    /**
     * Package-private, so code in this package can read it directly; holds at most one alarm per
     * key.
     */
    final Map<PendingIntentInfo, Alarm> scheduledAlarms;

    public FakeAlarmScheduler() {
        this.scheduledAlarms = new HashMap<>();
    }

    @Override
    public void schedule(Alarm alarmToSchedule) {
        // Scheduling again with an equal PendingIntentInfo replaces the earlier alarm, so only the
        // latest trigger time is kept.
        scheduledAlarms.put(alarmToSchedule.pendingIntentInfo, alarmToSchedule);
    }

    @Override
    public void schedule(int alarmType, long triggerAtTime, PendingIntentInfo pendingIntentInfo) {
        Alarm alarm = new Alarm(alarmType, triggerAtTime, pendingIntentInfo);
        schedule(alarm);
    }

    @Override
    public boolean isAlarmScheduled(PendingIntentInfo pendingIntentInfo) {
        return scheduledAlarms.containsKey(pendingIntentInfo);
    }

    public Alarm getAlarm(PendingIntentInfo infoForAlarm) {
        // Returns null when nothing is scheduled for that info.
        return scheduledAlarms.get(infoForAlarm);
    }
}
