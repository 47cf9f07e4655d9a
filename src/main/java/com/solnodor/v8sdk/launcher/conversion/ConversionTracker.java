/*
 * Records clicks in a private SharedPreferences file, one JSON-serialized ConversionParameters per
 * id, and later matches an app install against them. onClicked stores the entry and overwrites any
 * earlier one for that id. onAppInstalled returns the entry only if its click time is within one
 * hour. resetClick removes one entry, and cleanupClicks removes each entry that has timed out. All
 * writes use apply, so they are committed asynchronously.
 */
package com.solnodor.v8sdk.launcher.conversion;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ConversionTracker {
    private static final String TAG = "ConversionTracker";

    private static final String PREFS_NAME = "com.solnodor.v8sdk.conversions";
    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long CLICK_TIMEOUT = 60L * 60L * 1000L;

    private final SharedPreferences prefs;
    private final GsonHelper gsonHelper;
    private final V8SdkLogger logger;

    @Inject
    public ConversionTracker(Context context, @Named("v8sdk-launcher") GsonHelper gsonHelper, V8SdkLogger logger) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.gsonHelper = gsonHelper;
        this.logger = logger;
    }

    public void onClicked(String id, Map<String, String> params) {
        ConversionParameters conversionParameters = new ConversionParameters(params);
        setIdClicked(id, conversionParameters);
    }

    @Deprecated
    public void onClicked(String id) {
        ConversionParameters conversionParameters = new ConversionParameters(null);
        setIdClicked(id, conversionParameters);
    }

    /**
     * Returns null when the id was never clicked, the JSON reads as null, the click is older than
     * the timeout, or any step throws; the stored entry is left in place in every case.
     */
    public ConversionParameters onAppInstalled(String id) {
        if (prefs.contains(id)) {
            try {
                ConversionParameters conversionParameters = gsonHelper.readJson(prefs.getString(id, null), ConversionParameters.class);
                if (conversionParameters == null) {
                    return null;
                }

                long clickTime = conversionParameters.readClickTime();
                if (didClickTimeout(clickTime)) {
                    return null;
                }

                logger.d(TAG, "Conversion detected for " + id);
                return conversionParameters;
            } catch (Exception e) {
                logger.e(TAG, e);

                return null;
            }
        } else {
            return null;
        }
    }

    public void resetClick(String id) {
        prefs.edit().remove(id).apply();
    }

    public void cleanupClicks() {
        Map<String, ?> allClicks = prefs.getAll();
        for (String key : allClicks.keySet()) {
            resetClickIfTimedOut(key, allClicks.get(key));
        }
    }

    private void setIdClicked(String id, ConversionParameters conversionParameters) {
        logger.d(TAG, "Tracking click/conversion for " + id + "\nConversion params: " + conversionParameters.toString());
        String json = gsonHelper.writeJson(conversionParameters);
        prefs.edit().putString(id, json).apply();
    }

    /**
     * The comparison is strictly greater. A click at 1,000,000 ms checked at 4,600,000 (diff
     * exactly 3,600,000) is still valid, while at 4,600,001 it has timed out. A click time of 0,
     * which readClickTime returns when CLICK_TIME is missing, counts as timed out.
     */
    private boolean didClickTimeout(long clickTime) {
        long now = System.currentTimeMillis();
        long diff = now - clickTime;
        return diff > CLICK_TIMEOUT;
    }

    private void resetClickIfTimedOut(String prefKey, Object prefValue) {
        // Non-string values in the preferences file are skipped and left untouched.
        if (prefValue == null || !(prefValue instanceof String)) {
            return;
        }

        try {
            ConversionParameters conversionParameters = gsonHelper.readJson((String) prefValue, ConversionParameters.class);
            if (conversionParameters == null) {
                return;
            }

            long clickTime = conversionParameters.readClickTime();
            if (didClickTimeout(clickTime)) {
                logger.d(TAG, "Resetting click due to timeout for " + prefKey);
                prefs.edit().remove(prefKey).apply();
            }
        } catch (Exception e) {
            // Entries that fail to parse are logged and kept, and the loop in cleanupClicks
            // carries on with the next key.
            logger.e(TAG, e);
        }
    }
}
