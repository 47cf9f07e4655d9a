/*
 * Stores objects in SharedPreferences as JSON strings, turning them into text with Gson on save
 * and back into the requested class on read.
 */
package com.solnodor.v8sdk.common.preferences;

import android.content.Context;

import com.google.gson.Gson;
import com.solnodor.v8sdk.common.util.V8Log;

public abstract class GsonPreferences extends SimplePreferences {

    public GsonPreferences(Context context) {
        super(context);
    }

    public GsonPreferences(Context context, String fileName) {
        super(context, fileName);
    }

    protected final void saveAsJson(String key, Object toSave) {
        final Gson gson = new Gson();
        String asJson = gson.toJson(toSave);
        save(key, asJson);
    }

    protected final <T> T readFromJson(String key, Class<T> classOfT) {
        // A missing key yields null from read, and a string Gson cannot parse is logged under
        // getTag and also gives null, so callers cannot tell the two apart.
        String asJson = read(key, null);
        return fromJsonSafe(asJson, classOfT);
    }

    private <T> T fromJsonSafe(String asJson, Class<T> classOfT) {
        if (asJson != null) {
            try {
                final Gson gson = new Gson();
                return gson.fromJson(asJson, classOfT);
            } catch (Exception e) {
                V8Log.e(getTag(), e);
            }
        }
        return null;
    }

    protected abstract String getTag();
}
