package com.solnodor.v8sdk.data.remote.ion;

import android.util.Log;

import com.solnodor.v8sdk.common.util.V8Log;
import com.solnodor.v8sdk.common.util.log.Logger;

/**
 * Holds various utility functions needed when handling logging of the Request Library
 */
public class IonUtils {

    /**
     * Determines logging level for ION based on current level of the SDK.
     *
     * @deprecated Do not use. Instead, use the method that takes in a {@code Logger}
     */
    @Deprecated
    public static int getIonLogLevel() {
        // Takes its level from the static V8Log rather than from a supplied Logger.
        return determineIonLogLevel(V8Log.getLogLevel());
    }


    public static int getIonLogLevel(Logger loggerBeingUsed) {
        return determineIonLogLevel(loggerBeingUsed.getLogLevel());
    }

    /**
     * Levels from Log.INFO up are raised to Log.WARN so Ion does not dump debugging information
     *
     * @param level the SDK log level
     * @return the log level for Ion
     */
    private static int determineIonLogLevel(int level) {
        // VERBOSE (2) and DEBUG (3) pass through unchanged. INFO (4) and everything above it, such
        // as ERROR (6), becomes WARN (5).
        return (level >= Log.INFO) ? Log.WARN : level;
    }

}
