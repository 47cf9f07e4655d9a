package com.solnodor.v8sdk.fcm.exception;

/**
 * Exception that's thrown when the max number of retries has been exceeded.
 */
public class MaxRetriesExceededException extends Exception {

    /**
     * Fixed serial version so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 8979714653821445737L;

    public MaxRetriesExceededException(String detailMessage) {
        super(detailMessage);
    }
}
