/*
 * Decides whether a received Intent should be handled. It asks an IntentVerifier whether the
 * intent's action is one of the configured actions and whether a configured string extra holds the
 * expected value, and it accepts the intent only when both checks pass.
 */
package com.solnodor.v8sdk.common.receiver;

import android.content.Intent;

import com.solnodor.v8sdk.common.util.IntentVerifier;

public class SecureReceiverDelegate {
    private final IntentVerifier intentVerifier;
    private final String[] validIntentActions;
    private final String requiredStringExtraKey;
    private final String requiredStringExtraValue;

    public SecureReceiverDelegate(IntentVerifier intentVerifier,
                                  String[] validIntentActions,
                                  String requiredStringExtraKey,
                                  String requiredStringExtraValue) {
        this.intentVerifier = intentVerifier;
        this.validIntentActions = validIntentActions;
        this.requiredStringExtraKey = requiredStringExtraKey;
        this.requiredStringExtraValue = requiredStringExtraValue;
    }

    /**
     * Both checks always run, even after the first fails. A null intent makes each check false, so
     * the result is false.
     */
    public boolean onReceive(Intent intent) {
        boolean correctAction = intentVerifier.intentHasValidAction(intent, validIntentActions);
        boolean correctExtra = intentVerifier.
                intentContainsStringExtra(intent, requiredStringExtraKey, requiredStringExtraValue);

        return correctAction && correctExtra;
    }
}
