/*
 * Stand-in for Firebase's push message, which is not served at the versions that have this class:
 * a message id and its data, carried in the Intent that delivers it.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    static final String EXTRA_MESSAGE_ID = "google.message_id";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The Intent that delivers a message with this id and data to a FirebaseMessagingService.
     */
    public static Intent toIntent(String messageId, Map<String, String> data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    public String getMessageId() {
        return bundle.getString(EXTRA_MESSAGE_ID);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals(EXTRA_MESSAGE_ID) && bundle.get(key) instanceof String) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }
}
