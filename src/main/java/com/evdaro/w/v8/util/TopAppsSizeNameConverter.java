package com.evdaro.w.v8.util;

import com.evdaro.w.v8.presentation.view.TopAppsView;

import javax.inject.Inject;

/**
 * Class used to perform the task of converting an integer representation of a widget size to a
 * human readable string.
 */
public class TopAppsSizeNameConverter {
    public static final String NAME_SIZE_4x1 = "4x1";
    public static final String NAME_SIZE_4X2 = "4x2";
    public static final String NAME_SIZE_NONE = "none";
    public static final String NAME_SIZE_UNKNOWN = "unknown";

    /**
     * Convenience method to perform the conversion in one line.
     */
    public static String getName(int size) {
        // The converter holds no state, so a fresh instance gives the same result as an injected
        // one.
        return new TopAppsSizeNameConverter().getTopAppsSizeName(size);
    }

    @Inject
    public TopAppsSizeNameConverter() {
    }

    /**
     * @param size Size of the widget expressed as tiles showing apps that can fit.
     * @return A human readable name for the size.
     */
    public String getTopAppsSizeName(int size) {
        // Only SIZE_4x1 and SIZE_4x2 have names; any other value, including 0 or negatives,
        // yields "unknown".
        return size == TopAppsView.SIZE_4x1 ? NAME_SIZE_4x1 : size == TopAppsView.SIZE_4x2 ? NAME_SIZE_4X2 : NAME_SIZE_UNKNOWN;
    }
}
