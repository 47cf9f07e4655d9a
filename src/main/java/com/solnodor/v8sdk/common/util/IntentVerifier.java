/*
 * Checks incoming Intents in two ways: whether the action matches one of a list, and whether a
 * string extra equals an expected value. A null intent fails both checks.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;

public class IntentVerifier {

    @Inject
    public IntentVerifier() {
    }

    public boolean intentHasValidAction(@Nullable Intent intent, String... validIntentActions) {
        return intent != null && hasValidAction(intent, validIntentActions);
    }

    public boolean intentContainsStringExtra(@Nullable Intent intent,
                                             @NonNull String expectedKey,
                                             @NonNull String expectedValue) {
        boolean extraOk = false;
        if (intent != null) {
            String extra = intent.getStringExtra(expectedKey);
            // A missing extra makes getStringExtra return null, which fails the check. Because
            // equals is called on the extra, a null expectedValue never matches.
            if (extra != null && extra.equals(expectedValue)) {
                extraOk = true;
            }
        }
        return extraOk;
    }

    /**
     * Only a non-empty action can match. Matching is exact and case-sensitive, and the loop stops
     * at the first hit. An empty list of valid actions yields false.
     */
    private boolean hasValidAction(@NonNull Intent intent, String... validIntentActions) {
        boolean actionValid = false;
        final String action = intent.getAction();

        if (action != null && action.length() > 0) {
            for (String validIntentAction : validIntentActions) {
                if (validIntentAction.equals(action)) {
                    actionValid = true;
                    break;
                }
            }
        }
        return actionValid;
    }
}
