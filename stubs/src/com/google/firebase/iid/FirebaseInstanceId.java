/*
 * Stand-in for Firebase's instance id, which is not served at the versions that have this class:
 * the device's registration token, made when FirebaseApp starts. The host (a test, the start
 * driver) can refresh it with refreshToken, as the push service would.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private volatile String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void createToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
    }

    /**
     * A new token, as the push service hands out; the host then starts the app's
     * FirebaseInstanceIdService so that it calls onTokenRefresh.
     */
    public String refreshToken() {
        token = UUID.randomUUID().toString();
        return token;
    }
}
