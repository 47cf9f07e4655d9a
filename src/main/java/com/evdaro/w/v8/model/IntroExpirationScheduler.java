/*
 * Schedules the intro-expired action for a widget: it adds a fixed 24-hour period to the injected
 * clock's time and registers the intent info from TopAppsPresenterIntentProvider with the alarm
 * scheduler.
 */
package com.evdaro.w.v8.model;

import android.app.AlarmManager;

import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.alarms.PendingIntentInfo;
import com.solnodor.v8sdk.common.time.Clock;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterIntentProvider;

import javax.inject.Inject;

public class IntroExpirationScheduler {
    /**
     * 24*60*60*1000 = 86,400,000 ms, which is small enough for int arithmetic before it is widened
     * to long.
     */
    private static final long INTRO_TIMEOUT_PERIOD = (24*60*60)*1000; // 24 hours.

    private final AlarmScheduler alarmScheduler;
    private final TopAppsPresenterIntentProvider presenterIntentProvider;
    private final Clock clockToScheduleFrom;

    @Inject
    public IntroExpirationScheduler(AlarmScheduler alarmScheduler, TopAppsPresenterIntentProvider presenterIntentProvider, Clock clockToScheduleFrom) {
        this.alarmScheduler = alarmScheduler;
        this.presenterIntentProvider = presenterIntentProvider;
        this.clockToScheduleFrom = clockToScheduleFrom;
    }

    public void scheduleTimeoutFromNow(int appWidgetId) {
        // Example: a clock reading of 1,000 ms gives an alarm at 86,401,000 ms. The RTC type uses
        // wall-clock time and does not wake the device.
        long whenToTimeout = clockToScheduleFrom.getCurrentTimeMillis() + INTRO_TIMEOUT_PERIOD;
        PendingIntentInfo expirationInfo = presenterIntentProvider.onIntroExpiredInfo(appWidgetId);
        alarmScheduler.schedule(AlarmManager.RTC, whenToTimeout, expirationInfo);
    }
}
