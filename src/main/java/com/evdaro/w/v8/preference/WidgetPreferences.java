/*
 * Wraps the preferences file named "internal", through SimplePreferences' read, save and remove,
 * holding widget flags, the widget placement time and the next active-user check-in time.
 * updateCheckinTime moves the check-in time forward. scheduleActiveCheckin reads it to start a
 * daily repeating broadcast to ActiveUser.
 */
package com.evdaro.w.v8.preference;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;
import com.solnodor.v8sdk.common.time.SystemClock;
import com.evdaro.w.v8.receiver.ActiveUser;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WidgetPreferences extends SimplePreferences {
	public static final String FILE_NAME = "internal";

	private static final String KEY_PLACED_TIME = "key_placed_time";

	private static final String KEY_INTRO_ALREADY_SHOWN = "intro_already_shown";
	private static final String KEY_MSS_REGISTRATION =
			"mssRegistrationComplete_with_wifi";
	private static final String KEY_WIDGET_ENABLED = "widget_enabled";
	private static final String KEY_ACTIVE_USER_TIME = "active_user";

	private final SystemClock systemClock;
	private final Context mContext;

	@Inject
	public WidgetPreferences(Context context, SystemClock systemClock) {
		super(context, FILE_NAME);
		// The application context is held instead of the caller's context, so a short-lived
		// context is not retained.
		mContext = context.getApplicationContext();
		this.systemClock = systemClock;
	}

	public void scheduleActiveCheckin() {
		final long time = read(KEY_ACTIVE_USER_TIME, systemClock.getCurrentTimeMillis());
		AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(mContext, ActiveUser.class);
		// FLAG_NO_CREATE returns null when no matching broadcast PendingIntent exists, so the
		// alarm is set only in that case and an existing schedule is left alone. With no stored
		// check-in time, the first trigger is now.
		PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, i, PendingIntent
				.FLAG_NO_CREATE);
		if (pi == null) {
			pi = PendingIntent.getBroadcast(mContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
			am.setInexactRepeating(AlarmManager.RTC, time, AlarmManager.INTERVAL_DAY, pi);
		}
	}

	public void updateCheckinTime() {
		final long now = systemClock.getCurrentTimeMillis();
		// Moves the stored time one day forward: a stored 1,000 with now at 5,000 gives
		// 86,401,000. If the result is still in the past because the stored time is over a day
		// old, it restarts at now plus one day. With nothing stored, the result is now plus one
		// day.
		long time = read(KEY_ACTIVE_USER_TIME, now) + AlarmManager.INTERVAL_DAY;
		if (time < now) time = now + AlarmManager.INTERVAL_DAY;
		save(KEY_ACTIVE_USER_TIME, time);
	}

	public boolean placedTimeSet() {
		// Zero marks an unset placement time.
		return read(KEY_PLACED_TIME, 0L) != 0L;
	}

	public boolean mssRegistrationComplete() {
		return read(KEY_MSS_REGISTRATION, false);
	}

	public void setMssRegistrationComplete() {
		save(KEY_MSS_REGISTRATION, true);
	}

	public void setPlacedTime() {
		save(KEY_PLACED_TIME, systemClock.getCurrentTimeMillis());
	}

	public long getHowLongPlacedMinutes() {
		// An unset placement time defaults to now, which gives 0. Minutes are truncated, so
		// 119,999 ms reports 1.
		final long howLongMillis = systemClock.getCurrentTimeMillis() - read(KEY_PLACED_TIME,
				systemClock.getCurrentTimeMillis());
		return TimeUnit.MILLISECONDS.toMinutes(howLongMillis);
	}

	public void setHasWidgetBeenEnabled() {
		save(KEY_WIDGET_ENABLED, true);
	}

	public boolean hasWidgetBeenEnabled() {
		return read(KEY_WIDGET_ENABLED, false);
	}

	public void clearHasWidgetBeenEnabled() {
		remove(KEY_WIDGET_ENABLED);
	}

	public void setHasIntroAlreadyShown() {
		save(KEY_INTRO_ALREADY_SHOWN, true);
	}

	public boolean hasIntroAlreadyShown() {
		return read(KEY_INTRO_ALREADY_SHOWN, false);
	}

	public void clearIntroAlreadyShown() {
		remove(KEY_INTRO_ALREADY_SHOWN);
	}

	public void setWidgetSize(String value) {
		save("WIDGET_SIZE", value);
	}

	public String getWidgetSize(String defaultValue) {
		return read("WIDGET_SIZE", defaultValue);
	}

	public void setImpId(String value) {
		save("IMP_ID", value);
	}

	public String getImpId() {
		return read("IMP_ID", "");
	}
}
