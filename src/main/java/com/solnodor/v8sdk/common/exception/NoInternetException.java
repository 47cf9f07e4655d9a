/*
 * Checked exception whose only constructor always sets the same fixed message.
 */
package com.solnodor.v8sdk.common.exception;

public final class NoInternetException extends Exception{
    private static final long serialVersionUID = -7420845911032884971L;

    public NoInternetException() {
        super("internet not available");
    }
}
