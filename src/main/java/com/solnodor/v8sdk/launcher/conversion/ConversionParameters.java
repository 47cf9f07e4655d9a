/*
 * Holds a copy of a click's tracking parameters and stamps it with the click time in epoch
 * milliseconds under CLICK_TIME, which readClickTime parses back.
 */
package com.solnodor.v8sdk.launcher.conversion;

import java.util.HashMap;
import java.util.Map;

public class ConversionParameters {
    private static final String TRACKING_PARAM_CLICKED_TIME = "CLICK_TIME";

    private final Map<String, String> params;

    public ConversionParameters(Map<String, String> params) {
        if (params == null) {
            this.params = new HashMap<>();
        } else {
            // Copying keeps later edits to the caller's map out of this object; a CLICK_TIME entry
            // passed in is overwritten below.
            this.params = new HashMap<>(params);
        }

        // Add the current time of the click
        this.params.put(TRACKING_PARAM_CLICKED_TIME, String.valueOf(System.currentTimeMillis()));
    }

    public Map<String, String> getParams() {
        return params;
    }

    public long readClickTime() throws Exception {
        if (!params.containsKey(TRACKING_PARAM_CLICKED_TIME)) {
            return 0L;
        }

        return Long.valueOf(params.get(TRACKING_PARAM_CLICKED_TIME));
    }

    @Override
    public String toString() {
        return "ConversionParameters{" +
            "params=" + params +
            '}';
    }
}
