/*
 * Checked exception that passes its caller's detail message to Exception unchanged.
 */
package com.solnodor.v8sdk.exception;

public class FeedFeatureNotFoundException extends Exception {
    private static final long serialVersionUID = 9107422007257885688L;

    public FeedFeatureNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
