/*
 * Runs the identifier fetch on whatever thread executes it, then tells an optional listener that
 * it is done.
 */
package com.solnodor.v8sdk.common.carrier;

import javax.inject.Inject;

public class SprintIdentifierResponseRunnable implements Runnable {
    private SprintTelecomHandler sprintTelecomHandler;
    private SprintIdentifierResponseListener listener;

    @Inject
    public SprintIdentifierResponseRunnable(SprintTelecomHandler sprintTelecomHandler) {
        this.sprintTelecomHandler = sprintTelecomHandler;
    }

    @Override
    public void run() {
        sprintTelecomHandler.fetchTelecomIdentifiers();

        // The listener may be unset, and setListener must be called before run for it to be
        // notified; it is called even after a logged fetch failure.
        if (listener != null) {
            listener.onSprintIdentifierResponseComplete();
        }
    }

    public void setListener(SprintIdentifierResponseListener listener) {
        this.listener = listener;
    }
}
