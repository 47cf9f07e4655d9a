/*
 * Gives the SDK its push settings from app resources. The notification icon is looked up by
 * drawable resource name. The registration endpoint is chosen by the environment that
 * V8Configuration holds: each environment pairs a string resource name with a built-in fallback
 * address, and both are handed to ResourceHelper.
 */
package com.solnodor.v8sdk.fcm;

import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;

import javax.inject.Inject;

/**
 * The app's push settings: the notification icon, and the registration server of the environment
 * (a string resource of the endpoint's name overrides the built-in address).
 */
public class FcmConfiguration {

    /**
     * Looked up by name on every call rather than through a compiled resource id.
     */
    private static final String RES_NOTIFICATION_ICON = "ic_launcher";
    private static final String RES_BASE_FCM_PROD = "base_fcm_prod";
    private static final String BASE_FCM_PROD = "https://push.v8engine.example/registration";
    private static final String RES_BASE_FCM_STAGING = "base_fcm_staging";
    private static final String BASE_FCM_STAGING = "https://push.v8engine-qa.example/registration";
    private static final String RES_BASE_FCM_DEV = "base_fcm_dev";
    private static final String BASE_FCM_DEV = "http://push.v8engine-dev.example/registration";

    private final V8Configuration v8Configuration;
    private final ResourceHelper resourceHelper;

    @Inject
    public FcmConfiguration(V8Configuration v8Configuration, ResourceHelper resourceHelper) {
        this.v8Configuration = v8Configuration;
        this.resourceHelper = resourceHelper;
    }

    public int getNotificationIcon() {
        return resourceHelper.getDrawableFromResourceName(RES_NOTIFICATION_ICON);
    }

    public String getRegistrationEndpoint() {
        // DEV and STAGING have their own pairs; the default branch covers PROD and any other
        // environment value, so a newly added environment gets the production endpoint until it
        // has a case here.
        switch (v8Configuration.getEnvironment()) {
            case DEV:
                return resourceHelper.getStringFromResourceName(RES_BASE_FCM_DEV, BASE_FCM_DEV);
            case STAGING:
                return resourceHelper.getStringFromResourceName(RES_BASE_FCM_STAGING, BASE_FCM_STAGING);
            default:
                return resourceHelper.getStringFromResourceName(RES_BASE_FCM_PROD, BASE_FCM_PROD);
        }
    }
}
