/*
 * Called by SprintIdentifierResponseRunnable once fetchTelecomIdentifiers has returned, whether or
 * not it succeeded.
 */
package com.solnodor.v8sdk.common.carrier;

public interface SprintIdentifierResponseListener {
    void onSprintIdentifierResponseComplete();
}
