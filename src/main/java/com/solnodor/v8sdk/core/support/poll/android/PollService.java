/*
 * Runs a long-lived Android service that forwards device events to SmartPollManager. Starts arrive
 * through PollServiceStarter, whose intents carry one of three private actions, and handleIntent
 * maps each action to a manager call. While the service lives, a ScreenActionReceiver registered
 * in code reports screen on and off back through the listener methods. On destruction the manager
 * is stopped, the receiver is unregistered and an alarm is set to start the service again with the
 * internal action.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.core.support.poll.SmartPollManager;

import javax.inject.Inject;

public class PollService extends Service implements ScreenActionReceiver.ScreenActionListener {
	private static final String TAG = "PollSvc";

	private static final String ACTION_BOOT_COMPLETED = "com.solnodor.v8sdk.ACTION_BOOT_COMPLETED";
	private static final String ACTION_USER_PRESENT = "com.solnodor.v8sdk.ACTION_USER_PRESENT";
	private static final String ACTION_START_INTERNAL = "com.solnodor.v8sdk.ACTION_START_INTERNAL";


	public static String CLASS_NAME = PollService.class.getName();  //used in SmartPollConfiguration

	private ScreenActionReceiver screenActionReceiver;

	@Inject V8SdkLogger log;
	@Inject SmartPollManager smartPollManager;

	@Nullable @Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Injection has to come before the first log call, because log and smartPollManager stay
		// null until then.
		ComponentRetriever.get(this).inject(this);

		log.v(TAG, "onCreate()");

		// Screen on and off broadcasts are delivered only to receivers registered in code, so this
		// receiver lives as long as the service and is removed in onDestroy.
		screenActionReceiver = new ScreenActionReceiver(this);
		registerReceiver(screenActionReceiver, ScreenActionReceiver.getIntentFilter());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		log.v(TAG, "onStartCommand() : " + intent.toUri(0));
		handleIntent(intent);

		// With START_NOT_STICKY, the system does not recreate the service after killing it unless
		// new start intents are pending.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		log.v(TAG, "onDestroy()");
		smartPollManager.stop();

		unregisterReceiver(screenActionReceiver);
		restartService();

		super.onDestroy();
	}

	@Override
	public void onScreenOn() {
		log.d(TAG, "onScreenOn()");
		smartPollManager.onScreenOn();
	}

	@Override
	public void onScreenOff() {
		log.d(TAG, "onScreenOff()");
		smartPollManager.onScreenOff();
	}

	private void handleIntent(Intent intent) {
		String action = intent.getAction();

		if (action == null) {
			log.d(TAG, "Service was started without intent. Aborting.");
			return;
		}

		if (action.equals(ACTION_USER_PRESENT)) {
			smartPollManager.onUserPresent();
		} else if (action.equals(ACTION_BOOT_COMPLETED)) {
			smartPollManager.onBootCompleted();
		} else {
			log.d(TAG, "Service was started internally.");
			if (isUserPresent()) {
				smartPollManager.onUserPresent();
			} else if (isScreenOn()) {
				smartPollManager.onScreenOn();
			}
		}
	}

	private boolean isUserPresent() {
		KeyguardManager keyguardManager = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
		// The user counts as present only when the screen is on and the keyguard is not
		// restricting input.
		return isScreenOn() && !keyguardManager.inKeyguardRestrictedInputMode();
	}

	private boolean isScreenOn() {
		PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		return powerManager.isScreenOn();
	}

	private static Intent getStartIntent(Context c, String action) {
		return new Intent(c, PollService.class)
				.setAction(action);
	}

	private void restartService(){
		//Restart in case service is killed for some reason
		PendingIntent pintent = PendingIntent.getService(this, 0, getStartIntent(this, ACTION_START_INTERNAL), 0);
		AlarmManager alarm = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30000L, pintent);
	}

	/**
	 * Starts PollService with one of its private actions, letting other classes in the package
	 * reach each handleIntent branch without knowing the action strings.
	 */
	static class PollServiceStarter {
		private final Context context;

		@Inject
		PollServiceStarter(Context context) {
			this.context = context;
		}

		void onUserPresent() {
			context.startService(getStartIntent(context, PollService.ACTION_USER_PRESENT));
		}

		void onBootCompleted() {
			context.startService(getStartIntent(context, PollService.ACTION_BOOT_COMPLETED));
		}

		void startInternal() {
			context.startService(getStartIntent(context, PollService.ACTION_START_INTERNAL));
		}
	}
}
