package com.solnodor.v8sdk.common.identifier.adid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.executor.AsyncExecutor;
import com.solnodor.v8sdk.common.identifier.Identifier;

import javax.inject.Inject;

/**
 * Identifier backed by the advertising ID.
 *
 * The getter methods read the values from persistent storage. If no Ad ID is stored yet,
 * {@link #getStringValue()} starts a fetch in the background and returns an empty string.
 * The fetch methods always retrieve the Ad ID and store the result.
 *
 * If you desire a callback after fetching the Ad ID, call {@code fetchStringValue(GetAdIdListener)}.
 *
 * The GoogleAdId stores the limitAdTracking (whether or not the user has disabled ad tracking)
 * as well as the Ad ID.
 */
public class GoogleAdId implements Identifier {

    /**
     * Keys in the default SharedPreferences. Renaming them loses any ID already stored.
     */
    private static final String KEY_GOOGLE_AD_ID = "com.solnodor.v8sdk.google_aid";
    private static final String KEY_LIMIT_AD_TRACKING = "com.solnodor.v8sdk.limit_ad_tracking";

    private final Context mContext;
    private final SharedPreferences mPrefs;

    /**
     * Builds a new instance per call, so each call with no stored ID starts its own fetch.
     */
    @Deprecated
    public static String getValue(Context context) {
        return new GoogleAdId(context).getStringValue();
    }

    @Inject
    public GoogleAdId(Context context) {
        mContext = context;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    @NonNull
    public String getStringValue() {
        String googleAdId = getAdIdFromPrefs();

        // Null and empty are treated alike. Until a fetch stores an ID, every call starts another
        // background fetch and returns "".
        if (TextUtils.isEmpty(googleAdId)) {
            fetchStringValue();
            googleAdId = "";
        }

        return googleAdId;
    }

    @NonNull
    @Override
    public String getTag() {
        return "Google ad ID";
    }

    /**
     * With no listener, a failed fetch is only printed.
     */
    public void fetchStringValue() {
        fetchStringValue(null);
    }

    /**
     * Each call starts a new lookup. The result is stored before the given listener, if any, is
     * told.
     */
    public void fetchStringValue(GetAdIdListener callback) {
        AsyncExecutor.create().execute(
                new GetAdIdRunnable(mContext, getAdIdCallback(mPrefs, callback)));
    }

    /**
     * Reads only the stored flag. It stays false until a fetch has stored one.
     */
    public boolean isLimitAdTracking() {
        return getIsLimitAdTracking();
    }

    private String getAdIdFromPrefs() {
        return mPrefs.getString(KEY_GOOGLE_AD_ID, null);
    }

    private boolean getIsLimitAdTracking() {
        return mPrefs.getBoolean(KEY_LIMIT_AD_TRACKING, false);
    }

    private GetAdIdListener getAdIdCallback(final SharedPreferences prefs, final GetAdIdListener externalCallback) {
        return new GetAdIdListener() {
            @Override
            public void onAdIdObtained(String adId, boolean limitAdTracking) {
                // apply() updates the in-memory values at once and writes to disk later, so the
                // next getStringValue() already sees this ID.
                SharedPreferences.Editor prefsEdit = prefs.edit();
                prefsEdit.putString(KEY_GOOGLE_AD_ID, adId);
                prefsEdit.putBoolean(KEY_LIMIT_AD_TRACKING, limitAdTracking);
                prefsEdit.apply();
                if (externalCallback != null) {
                    externalCallback.onAdIdObtained(adId, limitAdTracking);
                }
            }

            @Override
            public void onError(Exception error) {
                // Errors are never stored or rethrown. Without a listener they are only printed.
                if (externalCallback != null) {
                    externalCallback.onError(error);
                } else {
                    error.printStackTrace();
                }
            }
        };
    }
}
