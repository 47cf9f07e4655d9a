package com.solnodor.v8sdk.common.identifier.adid;

/**
 * Receives the result of one advertising ID lookup, on the thread that runs the lookup.
 */
public interface GetAdIdListener {

    /**
     * Invoked when the Ad ID is successfully retrieved.
     * @param id the advertising ID.
     * @param isLimitAdTrackingEnabled {@code true} if the user has opted out of interest-based ads.
     */
    void onAdIdObtained(String id, boolean isLimitAdTrackingEnabled);

    /**
     * Invoked if the advertising ID is not able to be retrieved due to an error.
     * @param error the exception that triggered the error
     */
    void onError(Exception error);
}
