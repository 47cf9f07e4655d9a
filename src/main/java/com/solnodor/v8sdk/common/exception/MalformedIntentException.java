package com.solnodor.v8sdk.common.exception;

/**
 * An Intent that lacks an extra the receiver needs, or holds one that cannot be read.
 */
public class MalformedIntentException extends Exception {

    public MalformedIntentException(String message) {
        super(message);
    }

    public MalformedIntentException(String message, Throwable cause) {
        super(message, cause);
    }
}
