/*
 * Checked exception that passes its message to Exception with nothing added.
 */
package com.solnodor.v8sdk.exception;

public class FeedResponseException extends Exception {
    private static final long serialVersionUID = 7486378709238074433L;

    public FeedResponseException(String message) {
        super(message);
    }
}
