/*
 * Stand-in for Firebase (push messaging), which is not served at the versions that have these
 * classes. Starting the app gives this device a registration token.
 */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        FirebaseInstanceId.getInstance().createToken();
        return new FirebaseApp();
    }
}
