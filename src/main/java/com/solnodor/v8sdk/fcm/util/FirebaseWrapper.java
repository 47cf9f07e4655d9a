/*
 * Wraps Firebase static calls behind an injectable object: app setup uses the stored Context,
 * token lookup the global instance.
 */
package com.solnodor.v8sdk.fcm.util;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

public class FirebaseWrapper {
    private final Context context;

    @Inject
    public FirebaseWrapper(Context context) {
        this.context = context;
    }

    /**
     * FirebaseInstanceId.getInstance relies on the default app, so this should run before the
     * token is read.
     */
    public void initializeApp() {
        FirebaseApp.initializeApp(context);
    }

    public String getInstanceIdToken() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        return instanceId.getToken();
    }
}
