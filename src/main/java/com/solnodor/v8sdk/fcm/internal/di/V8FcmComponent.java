package com.solnodor.v8sdk.fcm.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.fcm.V8FirebaseInstanceIdService;
import com.solnodor.v8sdk.fcm.V8FirebaseMessagingService;
import com.solnodor.v8sdk.fcm.job.SaveRegistrationJob;
import com.solnodor.v8sdk.fcm.service.NotificationReceiver;
import com.solnodor.v8sdk.fcm.service.NotificationService;

/**
 * The Dagger component interface for the FCM library.  This contains methods for injecting all
 * objects of the FCM library that are expecting dependencies to be injected by Dagger.
 */
public interface V8FcmComponent extends LibraryComponent {

    /**
     * Provides a {@link SaveRegistrationJob} instance with its dependencies.
     */
    SaveRegistrationJob saveRegistrationJob();

    /**
     * Injects members into the given {@link NotificationService} instance.
     *
     * @param notificationService the instance to inject
     */
    void inject(NotificationService notificationService);

    /**
     * Injects members into the given {@link NotificationReceiver} instance.
     *
     * @param notificationReceiver the instance to inject
     */
    void inject(NotificationReceiver notificationReceiver);

    /**
     * Injects members into the given {@link V8FirebaseInstanceIdService} instance.
     *
     * @param instanceIdService the instance to inject
     */
    void inject(V8FirebaseInstanceIdService instanceIdService);

    /**
     * Injects members into the given V8FirebaseMessagingService instance. As with the other inject
     * methods, the injected fields stay null until this runs, so call it before using them.
     * NotificationReceiver does this at the start of onReceive.
     */
    void inject(V8FirebaseMessagingService messagingService);
}
