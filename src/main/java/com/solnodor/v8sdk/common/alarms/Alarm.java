/*
 * Immutable record of one alarm request: a type code, a trigger time in milliseconds and the
 * description of the PendingIntent to fire.
 */
package com.solnodor.v8sdk.common.alarms;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Alarm {
    /**
     * Source retention drops this marker at compile time, so any int is accepted at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlarmType {}
    public static final int RTC = 1;
    public static final int ELAPSED_REALTIME = 3;

    @AlarmType
    public final int alarmType;
    public final long triggerAtMillis;
    public final PendingIntentInfo pendingIntentInfo;

    public Alarm(@AlarmType int alarmType,
                 long triggerAtMillis,
                 PendingIntentInfo pendingIntentInfo) {
        this.alarmType = alarmType;
        this.triggerAtMillis = triggerAtMillis;
        this.pendingIntentInfo = pendingIntentInfo;
    }

}
