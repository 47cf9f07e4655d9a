/*
 * Turns a feed update request into a wall-clock alarm. It asks the dispatcher for the service
 * intent and retargets that intent at FeedUpdateAlarmReceiver, keeping the service name as an
 * extra. It then wraps the intent as a broadcast PendingIntent and hands it to AlarmScheduler for
 * the requested time.
 */
package com.solnodor.v8sdk.core.support.feed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.alarms.PendingIntentInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.Date;

import javax.inject.Inject;

/**
 * Schedules feed update for the given time. Uses {@link AlarmScheduler}.
 */
public class FeedUpdateScheduler {

    private static final String TAG = "FeedUpdateScheduler";

    /**
     * Every schedule uses this code with the same component and action, so Android resolves each
     * one to the same PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras with the latest
     * request.
     */
    public static final int FEED_UPDATE_REQUEST_CODE = 312;
    private final V8SdkLogger log;
    private final FeedUpdateRequestDispatcher updateRequestExecutor;
    private final AlarmScheduler alarmScheduler;

    @Inject
    public FeedUpdateScheduler(V8SdkLogger log,
                               FeedUpdateRequestDispatcher updateRequestExecutor,
                               AlarmScheduler alarmScheduler) {
        this.log = log;
        this.updateRequestExecutor = updateRequestExecutor;
        this.alarmScheduler = alarmScheduler;
    }

    /**
     * Schedules a feed update for time.
     * @param updateRequest The feed update request.
     * @param when Time in millis when the update should happen.
     */
    public void scheduleFeedUpdate(FeedUpdateRequest updateRequest, long when) {
        // Guarded so the date and string formatting run only when debug logging is on.
        if (log.isLoggable(Log.DEBUG)) {
            log.d(TAG, String.format("Scheduling a feed update at %s." +
                    " Feed update request %s", new Date(when), updateRequest.toString()));
        }
        // The alarm reaches FeedUpdateAlarmReceiver, which queues the request for the service.
        Intent intent = updateRequestExecutor.getFeedUpdateServiceIntent(updateRequest);
        ComponentName service = intent.getComponent();
        // The extra carries the original service ComponentName as a string, because the intent's
        // own component now points at the receiver.
        intent.setComponent(new ComponentName(service.getPackageName(), FeedUpdateAlarmReceiver.class.getName()))
                .putExtra(FeedUpdateAlarmReceiver.EXTRA_FEED_UPDATE_SERVICE, service.flattenToString());
        PendingIntentInfo pi = new PendingIntentInfo.Builder()
                .intent(intent)
                .flags(PendingIntent.FLAG_UPDATE_CURRENT)
                .requestCode(FEED_UPDATE_REQUEST_CODE)
                .type(PendingIntentInfo.BROADCAST)
                .build();
        // RTC takes an absolute epoch-millis time, for example now plus 300000 for a retry, and
        // does not wake a sleeping device.
        alarmScheduler.schedule(AlarmManager.RTC, when, pi);
    }
}
