/*
 * Handles an incoming broadcast by logging the intent as a URI string, then handing
 * V8Core.executeOnAllV8Cores an action that calls onBoot on each core it is given.
 */
package com.solnodor.v8sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.V8CoreAction;

public class V8BootReceiver extends BroadcastReceiver {
    private static final String TAG = "V8BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        V8Log.d(TAG, intent.toUri(0));
        V8Core.executeOnAllV8Cores(context, onBootAction());
    }

    /**
     * The action holds no state, so the helper can apply the same onBoot call to each core it
     * visits.
     */
    private V8CoreAction onBootAction() {
        return new V8CoreAction() {
            @Override
            public void execute(V8Core v8Core) {
                v8Core.onBoot();
            }
        };
    }

}
