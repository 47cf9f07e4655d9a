/*
 * Keeps one random UUID per install in SimplePreferences. It is made on the first read and saved,
 * and the stored value is returned after that.
 */
package com.solnodor.v8sdk.common.identifier;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import java.util.UUID;

/**
 * The SDK's own id of this install: a random UUID, made on first use and kept.
 */
public class SolnodorId extends SimplePreferences implements Identifier {

    private static final String KEY_SOLNODOR_ID = "com.solnodor.v8sdk.solnodor_id";

    public static String getValue(Context context) {
        return new SolnodorId(context).getStringValue();
    }

    public SolnodorId(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public String getStringValue() {
        // An empty stored value counts as absent. In that case a new UUID is made, saved under
        // KEY_SOLNODOR_ID and returned, so later calls read the same id.
        String id = read(KEY_SOLNODOR_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            save(KEY_SOLNODOR_ID, id);
        }
        return id;
    }

    @NonNull
    @Override
    public String getTag() {
        return "Solnodor ID";
    }
}
