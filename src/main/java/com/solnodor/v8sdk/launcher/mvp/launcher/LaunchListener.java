/*
 * Receives a launch outcome: success with prior install state, or failure.
 */
package com.solnodor.v8sdk.launcher.mvp.launcher;

public interface LaunchListener {
    void onSuccess(boolean alreadyInstalled);
    void onError(Throwable throwable);
}
