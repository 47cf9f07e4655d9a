package com.solnodor.v8sdk.launcher.mvp.helper.handler.post;

/**
 * Defines how the MVP Launcher should acknowledge the result of a launch attempt.
 */
public interface PostLaunchHandler {

    /**
     * Implementations choose what to report from the flag; it may be nothing.
     */
    void handleSuccess(boolean itemAlreadyInstalled);

    void handleError(Throwable e);

}
