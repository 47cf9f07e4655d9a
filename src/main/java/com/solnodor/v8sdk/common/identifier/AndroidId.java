/*
 * Reads the device's ANDROID_ID setting afresh on every call, with no caching.
 */
package com.solnodor.v8sdk.common.identifier;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;

/**
 * Identifier backed by Settings.Secure.ANDROID_ID.
 */
public class AndroidId implements Identifier {

    private final Context mContext;

    /**
     * Convenience form that wraps the context for a single read.
     */
    public static String getValue(Context context) {
        return new AndroidId(context).getStringValue();
    }

    public AndroidId(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public String getStringValue() {
        String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing setting becomes an empty string, which keeps the @NonNull contract. Callers
        // such as ZoneToken2 therefore always receive a String.
        return id == null ? "" : id;
    }

    @NonNull
    @Override
    public String getTag() {
        return "Android ID";
    }
}
