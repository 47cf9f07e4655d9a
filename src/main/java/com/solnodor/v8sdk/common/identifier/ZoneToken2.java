/*
 * Derives a token by passing the ANDROID_ID string through Hasher.sha1 on every call. Nothing is
 * stored, even though the class extends SimplePreferences.
 */
package com.solnodor.v8sdk.common.identifier;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.hash.Hasher;
import com.solnodor.v8sdk.common.preferences.SimplePreferences;

/**
 * The second targeting token, sent as zoneToken2: a hash of the device's ANDROID_ID.
 */
public class ZoneToken2 extends SimplePreferences implements Identifier {

    public static String getValue(Context context) {
        return new ZoneToken2(context).getStringValue();
    }

    public ZoneToken2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public String getStringValue() {
        // AndroidId.getValue turns a missing setting into a string rather than null, so the hash
        // always receives a String.
        return Hasher.sha1(AndroidId.getValue(getContext()));
    }

    @NonNull
    @Override
    public String getTag() {
        return "Zone token 2";
    }
}
