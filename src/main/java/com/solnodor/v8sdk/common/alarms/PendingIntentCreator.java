package com.solnodor.v8sdk.common.alarms;

import android.app.PendingIntent;
import android.content.Context;

import javax.inject.Inject;

/**
 * The {@link PendingIntentCreator} creates a {@link PendingIntent} when a {@link PendingIntentInfo}
 * is provided.
 */
public class PendingIntentCreator {

    /**
     * An empty constructor marked for injection, so Dagger can supply instances.
     */
    @Inject
    public PendingIntentCreator() {}

    /**
     * Create a {@link PendingIntent} of the specified type.
     *
     * @param context           The context necessary to create the {@link PendingIntent}.
     * @param pendingIntentInfo The {@link PendingIntent} to create.
     * @return The created {@link PendingIntent}.
     */
    public PendingIntent create(Context context, PendingIntentInfo pendingIntentInfo) {

        PendingIntent pendingIntent;
        if (pendingIntentInfo.type == PendingIntentInfo.BROADCAST) {
            pendingIntent = PendingIntent.getBroadcast(
                    context,
                    pendingIntentInfo.requestCode,
                    pendingIntentInfo.intentInfo.toIntent(),
                    pendingIntentInfo.flags);
        } else if (pendingIntentInfo.type == PendingIntentInfo.SERVICE) {
            pendingIntent = PendingIntent.getService(
                    context,
                    pendingIntentInfo.requestCode,
                    pendingIntentInfo.intentInfo.toIntent(),
                    pendingIntentInfo.flags);
        } else {
            throw new IllegalArgumentException("Unknown PendingIntentType: " + pendingIntentInfo.type);
        }
        return pendingIntent;
    }
}
