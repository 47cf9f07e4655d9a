package com.solnodor.v8sdk.common.alarms;

import android.os.Parcelable;

/**
 * Use {@link JsonParcelable} when sending a {@link Parcelable} through {@link IntentInfo} so
 * we can serialize it and restore it to the correct type easily.
 */
public interface JsonParcelable extends Parcelable {
    /**
     * The output must parse with Gson back into the implementing class, which IntentInfo restores
     * by name.
     */
    String toJson();
}
