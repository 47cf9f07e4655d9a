package com.solnodor.v8sdk.fcm;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The parts of a received push message that the SDK reads.
 */
public class RemoteMessageWrapper {

    private final RemoteMessage remoteMessage;

    public RemoteMessageWrapper(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    public String getMessageId() {
        return remoteMessage.getMessageId();
    }

    public Map<String, String> getData() {
        return remoteMessage.getData();
    }
}
