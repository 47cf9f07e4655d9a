package com.solnodor.v8sdk.prefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.receiver.SecureReceiverDelegate;
import com.solnodor.v8sdk.common.util.IntentVerifier;
import com.solnodor.v8sdk.common.util.V8Log;

/**
 * This is the public API for turning on internal V8 prefs.
 * The way to turn them on is to send a secure broadcast.
 */
public final class InternalPrefsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        V8Log.v("InternalPrefsReceiver", "Enabling InternalPrefs");
        final SecureReceiverDelegate delegate =
                new SecureReceiverDelegate(
                        new IntentVerifier(),
                        new String[] {"com.solnodor.v8sdk.ENABLE_DEBUG_OPTIONS"},
                        "com.solnodor.v8sdk.EXTRA_ACCESS_STRING",
                        "ACCESS_STRING_PLACEHOLDER");

        // The delegate gets the accepted action, the extra name and the expected value. The debug
        // screens are enabled only when it accepts the intent.
        if (delegate.onReceive(intent)) {
            // This receiver only turns the screens on; turning them off requires calling
            // setInternalPrefsEnabled with false.
            V8InternalPrefs.setInternalPrefsEnabled(context, true);
        }
    }
}
