/*
 * Stand-in for Firebase's instance id, which is not served at the versions that have this class:
 * the device's registration token, made when FirebaseApp first starts and kept in the app's data.
 * The host (a test, the start driver) can refresh it with refreshToken, as the push service would.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private volatile String token;
    private SharedPreferences store;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    /** Reads the device's token, making one if it has none yet; tells whether it is new. */
    public boolean createToken(Context context) {
        store = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        token = store.getString("token", null);
        if (token != null) {
            return false;
        }
        refreshToken();
        return true;
    }

    /**
     * A new token, as the push service hands out; the host then starts the app's
     * FirebaseInstanceIdService so that it calls onTokenRefresh.
     */
    public String refreshToken() {
        token = UUID.randomUUID().toString();
        store.edit().putString("token", token).apply();
        return token;
    }
}
