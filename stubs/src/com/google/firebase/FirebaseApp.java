/*
 * Stand-in for Firebase (push messaging), which is not served at the versions that have these
 * classes. Starting the app gives this device a registration token; a new token is told to the
 * app by starting its instance-id service, as Firebase does.
 */
package com.google.firebase;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        if (FirebaseInstanceId.getInstance().createToken(context)) {
            context.startService(new Intent("com.google.firebase.INSTANCE_ID_EVENT")
                    .setPackage(context.getPackageName()));
        }
        return new FirebaseApp();
    }
}
