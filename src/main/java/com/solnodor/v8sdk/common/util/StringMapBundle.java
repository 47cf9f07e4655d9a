/*
 * Holds the same string parameters both as a Map and as an Android Bundle, building one from
 * whichever form the caller supplies.
 */
package com.solnodor.v8sdk.common.util;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to go between two common parameter bundles
 */
public class StringMapBundle {
    /**
     * The supplied form is kept by reference, while the other is a one-time copy, so later edits
     * to one are not seen in the other.
     */
    public final Map<String, String> map;
    public final Bundle bundle;

    public StringMapBundle(Map<String, String> stringMap) {
        this.map = stringMap;
        this.bundle = stringMapToBundle(stringMap);
    }

    public StringMapBundle(Bundle bundle) {
        this.map = bundleToStringMap(bundle);
        this.bundle = bundle;
    }

    private Bundle stringMapToBundle(Map<String, String> stringMap) {
        Bundle bundle = new Bundle();
        for (String key: stringMap.keySet()) {
            bundle.putString(key, stringMap.get(key));
        }
        return bundle;
    }

    private Map<String, String> bundleToStringMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        for (String key: bundle.keySet()) {
            // getString yields null for a non-String value, so such entries map to null rather
            // than being dropped.
            map.put(key, bundle.getString(key));
        }
        return map;
    }

}
