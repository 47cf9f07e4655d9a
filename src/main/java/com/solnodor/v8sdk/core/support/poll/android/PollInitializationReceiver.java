/*
 * Broadcast receiver that turns boot and user-present broadcasts into calls on the poll service
 * starter on versions before Oreo. onReceive first injects its fields from the DI component looked
 * up from the context, then passes control to the ProtectedBroadcastReceiver base, which
 * dispatches to onReceiveSafe. getProtectedActions hands the base class the three actions this
 * receiver handles. On Oreo and later, every broadcast is only logged.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.internal.di.ComponentRetriever;

import javax.inject.Inject;

public class PollInitializationReceiver extends ProtectedBroadcastReceiver {

    private static final String TAG = "PollInitRcvr";
    /**
     * Extra boot action, handled the same way as ACTION_BOOT_COMPLETED.
     */
    private static final String ACTION_QUICKBOOT_POWERON = "android.intent.action.QUICKBOOT_POWERON";
    public static final String CLASS_NAME = "com.solnodor.v8sdk.core.support.poll.android.PollInitializationReceiver";

    @Inject
    V8SdkLogger logger;

    @Inject
    OsVersionInfo osVersionInfo;

    @Inject
    PollService.PollServiceStarter pollServiceStarter;

    /**
     * Android instantiates manifest-declared receivers through a public no-argument constructor.
     */
    public PollInitializationReceiver() {
        // Dependencies are injected in onReceive.
    }

    /**
     * Lets the three dependencies be supplied directly; onReceive still injects over them from the
     * component.
     */
    PollInitializationReceiver(V8SdkLogger logger, OsVersionInfo osVersionInfo, PollService.PollServiceStarter pollServiceStarter) {
        this.logger = logger;
        this.osVersionInfo = osVersionInfo;
        this.pollServiceStarter = pollServiceStarter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before super.onReceive, because onReceiveSafe and handleAction use
        // the injected logger, version info and starter.
        ComponentRetriever.get(context).inject(this);

        super.onReceive(context, intent);
    }

    /**
     * Ignores the broadcast on Oreo and newer; otherwise handles its action.
     */
    @Override
    protected void onReceiveSafe(Context context, Intent intent) {
        logger.d(TAG, "onReceiveSafe. Intent: " + intent.toUri(0));

        // hasOreo is true on Oreo and later, so on those versions the broadcast is ignored.
        if (osVersionInfo.hasOreo()) {
            logger.d(TAG, "PollInitializationReceiver should not be used in Oreo. Ignoring.");
        } else {
            handleAction(intent);
        }
    }

    @Override
    protected String[] getProtectedActions() {
        return new String[] {
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_USER_PRESENT,
                ACTION_QUICKBOOT_POWERON
        };
    }

    @NonNull
    @Override
    protected String getTag() {
        return TAG;
    }



    private void handleAction(Intent intent) {
        String action = intent.getAction();

        // USER_PRESENT maps to onUserPresent, both boot actions map to onBootCompleted, and any
        // other action is only logged.
        if(action.equals(Intent.ACTION_USER_PRESENT)) {
            pollServiceStarter.onUserPresent();

        } else if(action.equals(Intent.ACTION_BOOT_COMPLETED) || action.equals(ACTION_QUICKBOOT_POWERON)) {
            pollServiceStarter.onBootCompleted();

        } else {
            logger.d(TAG, "Unknown action: " + action);
        }
    }
}
