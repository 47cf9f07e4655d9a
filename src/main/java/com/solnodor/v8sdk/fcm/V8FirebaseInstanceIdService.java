/*
 * Firebase instance-ID service that reacts to a token refresh by filling in its own fields,
 * logging whether a token is present and then calling SaveRegistrationJob.saveRegistration.
 */
package com.solnodor.v8sdk.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.fcm.job.SaveRegistrationJob;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;

import javax.inject.Inject;

public class V8FirebaseInstanceIdService extends FirebaseInstanceIdService {
    private static final String TAG = "V8InstanceIdService";
    @Inject
    V8SdkLogger logger;
    @Inject
    FirebaseWrapper firebaseWrapper;

    @Override
    public void onTokenRefresh() {
        // This must run first, because logger and firebaseWrapper stay null until injection
        // assigns them.
        ComponentRetriever.get(this).inject(this);
        String refreshedToken = firebaseWrapper.getInstanceIdToken();
        // Only whether the token is non-null is logged, not the token value.
        logger.d(TAG, "Refreshed token received: " + (refreshedToken != null));
        SaveRegistrationJob.saveRegistration();
    }
}
