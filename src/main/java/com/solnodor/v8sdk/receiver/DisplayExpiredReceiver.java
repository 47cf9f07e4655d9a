package com.solnodor.v8sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.data.model.domain.FeaturedItem;

/**
 * Handles display-expiration alarms for a featured item. It expires the item only once its display
 * timer has fully elapsed; otherwise it reschedules or cancels the alarm.
 */
public class DisplayExpiredReceiver extends BroadcastReceiver {
    private static final String TAG = "DisplayExpiredReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inform V8Core that the item with the given package name should be expired.

        String packageName = intent.getStringExtra("com.solnodor.v8sdk.EXTRA_PACKAGE_NAME");
        String zoneId = intent.getStringExtra("com.solnodor.v8sdk.EXTRA_ZONE_ID");
        String locale = intent.getStringExtra("com.solnodor.v8sdk.EXTRA_LOCALE");

        // All three extras are required because V8Core.getInstance needs the zone and locale. A
        // missing or empty extra drops the broadcast silently, with no log.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(locale)) {
            return;
        }

        V8Core v8Core = V8Core.getInstance(context, zoneId, locale);
        FeaturedItem featuredItem = v8Core.getFeaturedItem(packageName);
        if (featuredItem != null) {
            // A timer of zero or less means the item no longer expires by display time.
            if (featuredItem.getDisplayTimerMillis() > 0L) {
                long displayedTimestamp = v8Core.getFeaturedItemDisplayedTimestamp(packageName);
                long currentTimestamp = System.currentTimeMillis();
                long elapsedDisplayTime = currentTimestamp - displayedTimestamp;

                // If the item has not yet been displayed for its full display timer,
                // reschedule the expiration instead of expiring it now.
                if (elapsedDisplayTime < featuredItem.getDisplayTimerMillis()) {
                    V8Log.d(TAG, "Item expiring too early. Rescheduling expiration for "
                            + featuredItem.getDisplayTimerMillis() + " milliseconds after "
                            + "epoch date of " + displayedTimestamp);

                    // The new expiry is anchored to the display time, not to now. For example, an
                    // item displayed at 1000 with a 5000 timer that fires at 4000 is rescheduled
                    // to 6000.
                    long displayExpirationTimestamp = displayedTimestamp + featuredItem.getDisplayTimerMillis();
                    v8Core.scheduleDisplayExpiration(packageName, displayExpirationTimestamp);

                } else {
                    V8Log.d(TAG, "Item " + packageName + " has expired.");

                    // The core is updated before the broadcast goes out, so receivers of the
                    // broadcast act on state that already reflects the expiry.
                    v8Core.onFeaturedItemDisplayExpired(packageName);

                    sendDisplayExpiredBroadcast(context, packageName);
                }
            } else {
                // The item no longer has a display timer; cancel the expiration alarm if it exists
                v8Core.cancelDisplayExpiration(packageName);
            }
        } else {
            // The item with the given packageName no longer exists.
            V8Log.d(TAG, "Attempted to expire " + packageName + ", but it no longer exists " +
                    "in the feed.");
        }
    }

    /**
     * Sends ACTION_FEATURED_ITEM_EXPIRED to this app, with the package name under the same extra
     * key this receiver reads.
     */
    private void sendDisplayExpiredBroadcast(Context context, String packageName) {
        Intent displayExpiredIntent = new Intent("com.solnodor.v8sdk.ACTION_FEATURED_ITEM_EXPIRED");
        displayExpiredIntent.putExtra("com.solnodor.v8sdk.EXTRA_PACKAGE_NAME", packageName);
        displayExpiredIntent.setPackage(context.getPackageName());
        context.sendBroadcast(displayExpiredIntent);
    }
}
