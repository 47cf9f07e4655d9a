/*
 * Injects its delegate from the component on every broadcast, then hands the context and intent to
 * it. Injection must come first, or delegate is still null.
 */
package com.solnodor.v8sdk.app.support.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnodor.v8sdk.app.support.di.ComponentRetriever;

import javax.inject.Inject;

public class PackageBroadcastReceiver extends BroadcastReceiver {

    @Inject
    PackageBroadcastReceiverDelegate delegate;

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentRetriever.get(context).inject(this);
        delegate.onReceive(context, intent);
    }
}
