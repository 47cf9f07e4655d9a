/*
 * Turns screen on and off broadcasts into calls on a ScreenActionListener supplied at
 * construction. The owner registers it with getIntentFilter, which is built from
 * getActionsToReceive, so the filter and the routing list the same two actions.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.internal.di.ComponentRetriever;

import javax.inject.Inject;

/**
 * Receiver to report about screen action events.
 * <p/>
 * Will report about screen ON and OFF.
 */
public class ScreenActionReceiver extends BroadcastReceiver {
	private static final String TAG = "ScreenActionRcvr";

	private final ScreenActionListener mCallback;

	public interface ScreenActionListener {
		void onScreenOn();
		void onScreenOff();
	}

	public static String[] getActionsToReceive() {
		return new String[] { Intent.ACTION_SCREEN_ON,
				Intent.ACTION_SCREEN_OFF
		};
	}

	public static IntentFilter getIntentFilter() {
		final IntentFilter filter = new IntentFilter();
		for (String action : getActionsToReceive()) {
			filter.addAction(action);
		}
		return filter;
	}

	@Inject V8SdkLogger log;

	public ScreenActionReceiver(ScreenActionListener callback) {
		mCallback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The logger is injected on every broadcast rather than at construction, because the
		// constructor gets no Context. The field is therefore reassigned each time.
		ComponentRetriever.get(context).inject(this);
		log.v(TAG, intent.toUri(0));

		routeActionToCallback(intent);
	}

	/**
	 * Actions other than the two screen actions are ignored without logging.
	 */
	private void routeActionToCallback(Intent intent) {
		String action = intent.getAction();
		if (action.equals(Intent.ACTION_SCREEN_ON)) {
			mCallback.onScreenOn();
		}
		else if (action.equals(Intent.ACTION_SCREEN_OFF))
			mCallback.onScreenOff();
	}
}
