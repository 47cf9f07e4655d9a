package com.evdaro.w.v8.network;

/**
 * Indicates that the status of the object we are working with is
 * not the one that is expected
 */
public class UnexpectedStatusException extends Exception {

    /**
     * A fixed serial version keeps serialized instances readable across class changes.
     */
    private static final long serialVersionUID = -9081878243956383420L;

    public UnexpectedStatusException(String message) {
        super(message);
    }

}
