package com.evdaro.w.v8.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.evdaro.w.v8.BaseV8App;

import javax.inject.Inject;

/**
 * Broadcast receiver that only passes intents on to {@link #onReceiveSafe(Context, Intent)}
 * when their action is one of {@link #getProtectedActions()}, or for any intent when that
 * method returns null. Other intents are logged and ignored.
 */
public abstract class ProtectedBroadcastReceiver extends BroadcastReceiver {

    @Inject Logger logger;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // logger is only set by this injection, so it must run before the first log call on every
        // broadcast.
        BaseV8App.getComponent().inject(this);

        logger.v(getTag(), "onReceive() : " + intent.toUri(0));
        String receivedAction = intent.getAction();

        // Intents failing the check are logged as warnings and dropped; subclasses never see them.
        if (shouldHandleAction(receivedAction)) {
            onReceiveSafe(context, intent);
        } else {
            logger.w(getTag(), "Attempted to start protected receiver with inappropriate action. Attempted action: " + receivedAction);
        }
    }

    /**
     * Determines if the received action is one supported by this receiver, and therefore desirable to handle.
     *
     * @param actionString Action received.
     * @return True if the receiver should handle this action. False otherwise.
     */
    private boolean shouldHandleAction(@Nullable String actionString) {
        // Read on every broadcast; null means no filter, while an empty array rejects every
        // action.
        String[] handleActions = getProtectedActions();

        // no restriction configured: handle everything
        if (handleActions == null) {
            return true;
        }

        // never explicitly handle a null action
        if (actionString == null) {
            return false;
        }

        for (String action : handleActions) {
            // Null entries in the list are skipped, so they never match anything.
            if (action != null && action.equals(actionString)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Return a string with the tag used for logging.
     *
     * @return the tag string.
     */
    protected abstract String getTag();

    /**
     * Actions that this receiver responds to.
     *
     * @return Accepted actions, or null to accept any intent.
     */
    protected abstract String[] getProtectedActions();

    /**
     * Receives only intents that passed shouldHandleAction, after logger has been injected.
     */
    protected abstract void onReceiveSafe(Context context, Intent intent);
}
