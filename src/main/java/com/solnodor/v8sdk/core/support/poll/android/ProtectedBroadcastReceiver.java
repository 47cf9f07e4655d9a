/*
 * Adds a guard step to broadcast receivers. onReceive asks IntentVerifier whether the intent's
 * action is among the subclass's getProtectedActions. It forwards accepted intents to
 * onReceiveSafe and otherwise only logs a warning under the subclass tag.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.solnodor.v8sdk.common.util.IntentVerifier;

public abstract class ProtectedBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		IntentVerifier intentVerifier = new IntentVerifier();
		if (intentVerifier.intentHasValidAction(intent, getProtectedActions())) {
			onReceiveSafe(context, intent);
		} else {
			// The null test keeps building the warning text from throwing when no intent was
			// passed.
			Log.w(getTag(), "Attempted to start protected receiver with inappropriate intent. " +
					"Intent: " + (intent == null ? "null" : intent.toUri(0)));
		}
	}

	protected abstract void onReceiveSafe(Context context, Intent intent);
	protected abstract String[] getProtectedActions();
	@NonNull protected abstract String getTag();
}
