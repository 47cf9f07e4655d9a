/*
 * Wraps each alarm before handing it to AlarmManagerAlarmScheduler. The real alarm fires a
 * broadcast to PersistentAlarmReceiver that carries the caller's PendingIntentInfo as JSON. The
 * caller's Alarm is stored in Gson preferences under a key built from that info's hash code.
 * PersistentAlarmReceiver calls rescheduleAllAlarms after boot, and calls
 * findScheduledPendingIntentInfo and onAlarmExecuted when a wrapper fires, so the stored entries
 * are the record of pending alarms.
 */
package com.solnodor.v8sdk.common.alarms.persistent;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.solnodor.v8sdk.common.alarms.Alarm;
import com.solnodor.v8sdk.common.alarms.AlarmManagerAlarmScheduler;
import com.solnodor.v8sdk.common.alarms.PendingIntentCreator;
import com.solnodor.v8sdk.common.alarms.PendingIntentInfo;
import com.solnodor.v8sdk.common.preferences.BasicGsonPreferences;

import java.util.List;

import javax.inject.Inject;

/**
 * This alarm scheduler is persistent in that alarms scheduled with it will be saved to local storage
 * and rescheduled by {@link PersistentAlarmReceiver} after the device boots.
 */
public class PersistentAlarmScheduler extends AlarmManagerAlarmScheduler {
    private static final String TAG = "PersistentAlarms";
    private static final String PREFS_FILENAME = "com.solnodor.v8sdk.alarms";
    /**
     * Stored alarms keyed by getKey; entries are added by schedule and removed only by
     * onAlarmExecuted.
     */
    private final BasicGsonPreferences<Alarm> preferences;

    @Inject
    public PersistentAlarmScheduler(Context context,
                                    AlarmManager alarmManager,
                                    PendingIntentCreator pendingIntentCreator) {
        super(context, alarmManager, pendingIntentCreator);
        preferences = new BasicGsonPreferences<>(context, PREFS_FILENAME, TAG);
    }

    @Override
    public void schedule(Alarm alarmToSchedule) {
        Alarm realAlarm = wrapAlarm(alarmToSchedule);

        // Schedule
        super.schedule(realAlarm);

        // Save and reschedule on reboot
        String key = getKey(alarmToSchedule.pendingIntentInfo);
        // The unwrapped alarm is stored, so a reschedule after boot passes it through wrapAlarm
        // again instead of wrapping a wrapper.
        preferences.save(key, alarmToSchedule);
    }

    @Override
    public boolean isAlarmScheduled(PendingIntentInfo pendingIntentInfo) {
        if (!preferences.has(getKey(pendingIntentInfo))) {
            // Even if AlarmManager thinks the PendingIntent exists, this is actually wrapped so also check our database.
            return false;
        }
        return super.isAlarmScheduled(pendingIntentInfo);
    }

    void rescheduleAllAlarms() {
        List<Alarm> scheduledAlarms = getScheduledAlarms();
        for (Alarm scheduledAlarm : scheduledAlarms) {
            // schedule also saves each alarm again, under the key computed afresh from its info.
            schedule(scheduledAlarm);
        }
    }

    List<Alarm> getScheduledAlarms() {
        return preferences.getAll(Alarm.class);
    }

    /**
     * Linear scan over every stored alarm, comparing keys; entries with a null alarm or null info
     * are skipped, and a null argument or no match gives null.
     */
    PendingIntentInfo findScheduledPendingIntentInfo(PendingIntentInfo pendingIntentInfo) {
        if (pendingIntentInfo == null) {
            return null;
        }
        String key = getKey(pendingIntentInfo);
        for (Alarm scheduledAlarm : getScheduledAlarms()) {
            if (scheduledAlarm != null && scheduledAlarm.pendingIntentInfo != null
                    && key.equals(getKey(scheduledAlarm.pendingIntentInfo))) {
                return scheduledAlarm.pendingIntentInfo;
            }
        }
        return null;
    }

    void onAlarmExecuted(PendingIntentInfo pendingIntentInfo) {
        preferences.delete(getKey(pendingIntentInfo));
    }

    private String getKey(PendingIntentInfo pendingIntentInfo) {
        // The key is the decimal form of PendingIntentInfo.hashCode, so infos with equal hash
        // codes share one key, both in storage and in the wrapper's data URI.
        return String.valueOf(pendingIntentInfo.hashCode());
    }

    private Alarm wrapAlarm(Alarm alarmToWrap) {
        // Wrap in another PendingIntent and create another Alarm
        String pendingIntentToWrapJson = pendingIntentInfoToJson(alarmToWrap.pendingIntentInfo);
        Intent realIntent = new Intent(getContext(), PersistentAlarmReceiver.class)
                .setAction(PersistentAlarmReceiver.ACTION_WRAPPED_ALARM_EXECUTED)
                .setData(Uri.fromParts("alarm", getKey(alarmToWrap.pendingIntentInfo), null))
                .putExtra(PersistentAlarmReceiver.EXTRA_WRAPPED_PENDING_INTENT_INFO_JSON, pendingIntentToWrapJson);
        PendingIntentInfo realPendingIntentInfo = new PendingIntentInfo.Builder()
                .type(2)
                .requestCode(alarmToWrap.pendingIntentInfo.requestCode)
                .intent(realIntent)
                .flags(PendingIntent.FLAG_UPDATE_CURRENT)
                .build();

        // The wrapper keeps the caller's request code, alarm type and trigger time, so only the
        // intent differs from the original alarm.
        return new Alarm(alarmToWrap.alarmType, alarmToWrap.triggerAtMillis, realPendingIntentInfo);
    }

    private String pendingIntentInfoToJson(PendingIntentInfo pendingIntentInfo) {
        return new Gson().toJson(pendingIntentInfo);
    }
}
