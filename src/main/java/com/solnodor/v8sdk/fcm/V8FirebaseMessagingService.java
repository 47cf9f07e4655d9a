/*
 * Entry point for push messages delivered by Firebase: each message is logged by id, wrapped in
 * RemoteMessageWrapper and passed to FcmMessageHandler.
 */
package com.solnodor.v8sdk.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.internal.di.ComponentRetriever;

import javax.inject.Inject;

/**
 * Receives the push messages and hands them to FcmMessageHandler.
 */
public class V8FirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "V8MessagingService";

    @Inject
    V8SdkLogger logger;

    @Inject
    FcmMessageHandler messageHandler;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The fields are injected here, again on every message, and stay null until then, so this
        // line must run before logger or messageHandler is used.
        ComponentRetriever.get(this).inject(this);
        logger.d(TAG, "Message received: " + remoteMessage.getMessageId());
        messageHandler.handleMessage(new RemoteMessageWrapper(remoteMessage));
    }
}
