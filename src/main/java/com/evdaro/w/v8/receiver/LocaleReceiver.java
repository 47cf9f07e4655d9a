/*
 * Broadcast receiver that injects a locale delegate and hands it every broadcast, passing context
 * and intent unchanged.
 */
package com.evdaro.w.v8.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.app.support.content.LocaleBroadcastReceiverDelegate;
import com.evdaro.w.v8.BaseV8App;

import javax.inject.Inject;

public final class LocaleReceiver extends BroadcastReceiver {

    @Inject
    LocaleBroadcastReceiverDelegate delegate;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // This must precede the delegate call, because the field is null before injection.
        BaseV8App.getComponent().inject(this);
        delegate.onReceive(context, intent);
    }
}
