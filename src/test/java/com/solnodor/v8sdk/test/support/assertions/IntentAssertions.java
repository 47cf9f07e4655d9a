/*
 * Hamcrest helpers that compare two Intents by component, extras, action and data URI. Extras are
 * checked key by key: nested Bundles recurse, ArrayList values are compared ignoring order, and
 * other values use equals. The Bundle, action and URI helpers pass when both sides are null and
 * fail when only one side is.
 */
package com.solnodor.v8sdk.test.support.assertions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;

public class IntentAssertions {

    public static void assertIntentsEqual(Intent actualIntent, Intent expectedIntent) {
        // Uses is, so two null components also pass.
        assertThat(actualIntent.getComponent(), is(expectedIntent.getComponent()));
        assertBundlesEqual(actualIntent.getExtras(), expectedIntent.getExtras());
        assertActionsEqual(actualIntent.getAction(), expectedIntent.getAction());
        assertDataEqual(actualIntent.getData(), expectedIntent.getData());
    }

    public static void assertBundlesEqual(Bundle actualBundle, Bundle expectedBundle) {
        if (actualBundle == null && expectedBundle == null) {
            return;
        }

        assertThat(actualBundle, is(notNullValue()));
        assertThat(expectedBundle, is(notNullValue()));
        // Equal sizes plus checking each actual key against the expected bundle proves the key
        // sets match: a key missing from expected yields null there and then fails either the
        // equality or the containsKey check.
        assertThat(actualBundle.size(), equalTo(expectedBundle.size()));

        // Compare entry by entry so that nested bundles are compared recursively.
        Set<String> actualBundleKeySet = actualBundle.keySet();
        for (String key : actualBundleKeySet) {
            Object actualItem = actualBundle.get(key);
            Object expectedItem = expectedBundle.get(key);

            // A Bundle on only one side falls through to the final equalTo, which then compares a
            // Bundle with a non-Bundle.
            if (actualItem instanceof Bundle && expectedItem instanceof Bundle) {
                assertBundlesEqual((Bundle) actualItem, (Bundle) expectedItem);
            } else if (actualItem == null && expectedItem == null) {
                // A null value must still be explicitly mapped to the key in both bundles.
                assertThat(actualBundle.containsKey(key), is(true));
                assertThat(expectedBundle.containsKey(key), is(true));

            } else if (actualItem instanceof ArrayList<?> && expectedItem instanceof ArrayList<?>) {
                assertThat(((ArrayList<?>) actualItem).size(), is(((ArrayList<?>) expectedItem).size()));
                // containsInAnyOrder matches each expected element once, so [a, b] matches [b, a]
                // but [a, a] does not match [a, b].
                assertThat(((ArrayList<?>) actualItem),
                        containsInAnyOrder(((ArrayList<?>) expectedItem).toArray()));

            } else {
                // Arrays and other types rely on their own equals here.
                assertThat(actualItem, equalTo(expectedItem));
            }
        }
    }

    private static void assertActionsEqual(String actualAction, String expectedAction) {
        if (actualAction == null && expectedAction == null) {
            return;
        }

        assertThat(actualAction, is(notNullValue()));
        assertThat(expectedAction, is(notNullValue()));
        assertThat(actualAction, equalTo(expectedAction));
    }

    private static void assertDataEqual(Uri actualUri, Uri expectedUri) {
        if (actualUri == null && expectedUri == null) {
            return;
        }

        assertThat(actualUri, is(notNullValue()));
        assertThat(expectedUri, is(notNullValue()));
        assertThat(actualUri, equalTo(expectedUri));
    }
}
