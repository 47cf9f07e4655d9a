/*
 * Sets up push messaging for the SDK and reports its state. initialize starts Firebase through
 * FirebaseWrapper and then registers the SaveRegistrationJob with V8SdkJobManager. isFcmRegistered
 * asks FirebaseWrapper for the current token on every call. reshowNotification passes straight
 * through to NotificationServiceDispatcher.
 */
package com.solnodor.v8sdk.fcm;

import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.domain.V8Notification;
import com.solnodor.v8sdk.fcm.job.SaveRegistrationJob;
import com.solnodor.v8sdk.fcm.service.NotificationServiceDispatcher;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * The SDK's push messages: starts Firebase, keeps the registration token saved on the server, and
 * shows notifications again when asked.
 */
public class V8Fcm {

    private static final String TAG = "V8Fcm";

    private final NotificationServiceDispatcher dispatcher;
    private final V8SdkLogger logger;
    private final V8SdkJobManager v8SdkJobManager;
    private final FirebaseWrapper firebaseWrapper;

    @Inject
    public V8Fcm(NotificationServiceDispatcher dispatcher, V8SdkLogger logger,
                 V8SdkJobManager v8SdkJobManager, FirebaseWrapper firebaseWrapper) {
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.v8SdkJobManager = v8SdkJobManager;
        this.firebaseWrapper = firebaseWrapper;
    }

    public void initialize() {
        logger.v(TAG, "Initializing FCM");
        firebaseWrapper.initializeApp();
        v8SdkJobManager.register(new SaveRegistrationJob.Info());
    }

    /**
     * True once Firebase has given this device a registration token.
     */
    public boolean isFcmRegistered() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing token and a blank token
        // both read as not registered.
        return !TextUtils.isEmpty(firebaseWrapper.getInstanceIdToken());
    }

    public void reshowNotification(V8Notification notification, String campaignId) {
        dispatcher.reshowNotification(notification, campaignId);
    }
}
