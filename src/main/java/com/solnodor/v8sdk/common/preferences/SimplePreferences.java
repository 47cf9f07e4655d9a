/*
 * Holds one SharedPreferences file, either a named private file or the app's default one, and
 * exposes typed reads and writes to subclasses. Each write opens its own editor and applies it, so
 * every call is stored on its own.
 */
package com.solnodor.v8sdk.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class SimplePreferences {
    private final Context mContext;
    private final SharedPreferences mPrefs;

    public SimplePreferences(Context context, String fileName) {
        mContext = context;
        mPrefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public SimplePreferences(Context context) {
        mContext = context;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    protected final Context getContext() {
        return mContext;
    }

    protected final SharedPreferences getPreferences() {
        return mPrefs;
    }

    /**
     * The overload is picked by the default's type, so read(key, null) resolves to this String
     * version; a key stored under another type makes getString throw ClassCastException.
     */
    protected final String read(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    protected final int read(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    protected final long read(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    protected final boolean read(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    protected final void save(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(key, value).apply();
    }

    protected final void save(String key, long value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong(key, value).apply();
    }

    protected final void save(String key, int value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(key, value).apply();
    }

    protected final void save(String key, boolean value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(key, value).apply();
    }

    protected final boolean contains(String key) {
        return mPrefs.contains(key);
    }

    protected final void remove(String key) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(key).apply();
    }

    protected final void clear() {
        // This wipes every key in the file, so with the default file it also removes entries
        // written by any other code using it.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.clear().apply();
    }
}
