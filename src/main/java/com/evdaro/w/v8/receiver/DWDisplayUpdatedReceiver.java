/*
 * Broadcast receiver that passes every received intent, unchanged, to the injected handler's
 * handleDisplayUpdate.
 */
package com.evdaro.w.v8.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.content.DWDisplayUpdateHandler;

import javax.inject.Inject;

/**
 * Dispatcher class for all intents related to Desktop widget display.
 */
public class DWDisplayUpdatedReceiver extends BroadcastReceiver {

    @Inject
    DWDisplayUpdateHandler dwDisplayUpdateHandler;

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Injection must come before the next line, or the handler is still null.
        BaseV8App.getComponent().inject(this);
        dwDisplayUpdateHandler.handleDisplayUpdate(intent);
    }
}
