/*
 * Schedules alarms through the platform AlarmManager, turning each alarm's PendingIntentInfo into
 * a real PendingIntent with the injected PendingIntentCreator. The three-argument schedule wraps
 * its arguments in an Alarm and delegates to the one-argument form. isAlarmScheduled rebuilds the
 * description with only FLAG_NO_CREATE, so the check looks up a PendingIntent without creating
 * one. Subclasses reach the shared Context through getContext.
 */
package com.solnodor.v8sdk.common.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * The AlarmManagerAlarmScheduler uses Android's AlarmManager to schedule alarms.
 */

public abstract class AlarmManagerAlarmScheduler implements AlarmScheduler {

    private final Context context;
    private final AlarmManager alarmManager;
    private final PendingIntentCreator pendingIntentCreator;

    public AlarmManagerAlarmScheduler(
            Context context,
            AlarmManager alarmManager,
            PendingIntentCreator pendingIntentCreator) {
        this.context = context;
        this.alarmManager = alarmManager;
        this.pendingIntentCreator = pendingIntentCreator;
    }

    @Override
    public void schedule(Alarm alarmToSchedule) {
        // AlarmManager.set cancels any earlier alarm for an equal PendingIntent, so scheduling the
        // same info twice leaves one alarm.
        alarmManager.set(
                alarmToSchedule.alarmType,
                alarmToSchedule.triggerAtMillis,
                pendingIntentCreator.create(context, alarmToSchedule.pendingIntentInfo));
    }

    @Override
    public void schedule(@Alarm.AlarmType int alarmType, long triggerAtMillis, PendingIntentInfo pendingIntentInfo) {
        Alarm alarmToSchedule = new Alarm(alarmType,
                triggerAtMillis,
                pendingIntentInfo);
        schedule(alarmToSchedule);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean isAlarmScheduled(PendingIntentInfo pendingIntentInfo) {
        // In order to determine if the given Alarm has already been scheduled, we use
        // PendingIntent.FLAG_NO_CREATE, as it will return null when the PendingIntent can't be found.

        PendingIntentInfo infoCloneNoCreate = new PendingIntentInfo.Builder()
                .type(pendingIntentInfo.type)
                .requestCode(pendingIntentInfo.requestCode)
                .intent(pendingIntentInfo.intentInfo.toIntent())
                .flags(PendingIntent.FLAG_NO_CREATE)
                .build();

        // Android matches a PendingIntent on type, request code and a filter-equal intent, without
        // comparing extras.
        PendingIntent pendingIntentNoCreate = pendingIntentCreator.create(context, infoCloneNoCreate);
        return pendingIntentNoCreate != null;
    }

    protected Context getContext() {
        return context;
    }
}
