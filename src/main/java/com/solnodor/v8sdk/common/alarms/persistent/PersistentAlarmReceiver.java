/*
 * Handles two kinds of broadcast for alarms stored by PersistentAlarmScheduler. On device boot it
 * reschedules every stored alarm. When a wrapper alarm fires, it decodes the wrapped
 * PendingIntentInfo, looks up the matching stored entry, sends that intent and removes the entry.
 * onReceive builds a new AlarmManager-backed scheduler for each broadcast and passes all the work
 * to Delegate, which receives its collaborators through its constructor.
 */
package com.solnodor.v8sdk.common.alarms.persistent;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solnodor.v8sdk.common.alarms.PendingIntentCreator;
import com.solnodor.v8sdk.common.alarms.PendingIntentInfo;
import com.solnodor.v8sdk.common.util.V8Log;

public class PersistentAlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "PersistentAlarmReceiver";

    /**
     * Both strings are written into each wrapper intent by PersistentAlarmScheduler.wrapAlarm and
     * read back here, so the two classes must agree on them.
     */
    static final String ACTION_WRAPPED_ALARM_EXECUTED = "com.solnodor.v8sdk.WRAPPED_ALARM_EXECUTED";
    static final String EXTRA_WRAPPED_PENDING_INTENT_INFO_JSON = "com.solnodor.v8sdk.EXTRA_WRAPPED_PENDING_INTENT";

    private static final String ACTION_QUICKBOOT_POWERON = "android.intent.action.QUICKBOOT_POWERON";

    @Override
    public void onReceive(Context context, Intent intent) {
        V8Log.d(TAG, intent.toUri(0));

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PersistentAlarmScheduler alarmScheduler = new PersistentAlarmScheduler(context, alarmManager, new PendingIntentCreator());
        new Delegate(context, alarmScheduler, new PendingIntentCreator()).onReceive(intent);
    }

    public static final class Delegate {
        private final Context context;
        private final PersistentAlarmScheduler alarmScheduler;
        private final PendingIntentCreator pendingIntentCreator;

        public Delegate(Context context,
                        PersistentAlarmScheduler alarmScheduler,
                        PendingIntentCreator pendingIntentCreator) {
            this.context = context;
            this.alarmScheduler = alarmScheduler;
            this.pendingIntentCreator = pendingIntentCreator;
        }

        public void onReceive(Intent intent) {
            String action = intent.getAction();
            // A null or empty action ends handling here, which also keeps the equals calls below
            // off null.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (action.equals(Intent.ACTION_BOOT_COMPLETED) ||
                    action.equals(ACTION_QUICKBOOT_POWERON)) {
                // Alarms set in AlarmManager are cleared by a reboot, so each stored alarm is
                // scheduled again.
                alarmScheduler.rescheduleAllAlarms();
            } else if (action.equals(ACTION_WRAPPED_ALARM_EXECUTED)) {
                String wrappedPendingIntentInfoJson = intent.getStringExtra(EXTRA_WRAPPED_PENDING_INTENT_INFO_JSON);
                PendingIntentInfo receivedPendingIntentInfo;
                try {
                    // A missing extra gives null JSON, which Gson maps to null; the lookup below
                    // then returns null and the broadcast is dropped with a warning.
                    receivedPendingIntentInfo = new Gson().fromJson(wrappedPendingIntentInfoJson, PendingIntentInfo.class);
                } catch (JsonSyntaxException e) {
                    V8Log.e(TAG, e);
                    return;
                }
                PendingIntentInfo wrappedPendingIntentInfo = alarmScheduler.findScheduledPendingIntentInfo(receivedPendingIntentInfo);
                if (wrappedPendingIntentInfo == null) {
                    V8Log.w(TAG, "No scheduled alarm matches the received alarm.");
                    return;
                }
                try {
                    // The stored entry is deleted only after send succeeds; a cancelled target is
                    // logged and its entry kept, so the next boot schedules it again.
                    pendingIntentCreator.create(context, wrappedPendingIntentInfo).send();
                    alarmScheduler.onAlarmExecuted(wrappedPendingIntentInfo);
                } catch (PendingIntent.CanceledException e) {
                    V8Log.e(TAG, e);
                }
            }
        }
    }
}
