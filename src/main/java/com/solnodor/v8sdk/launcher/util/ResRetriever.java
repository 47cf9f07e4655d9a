/*
 * Looks up the install postback URL from a string resource found by name at runtime, returning
 * null when no such resource exists.
 */
package com.solnodor.v8sdk.launcher.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import javax.inject.Inject;

public class ResRetriever {

    private static String TAG = "ResRetriever";
    /**
     * This is the name of the resource, not the URL itself; the app supplies a string resource
     * with this name.
     */
    private final String RES_POST_BACK_URL_AFTER_INSTALL = "post_back_url_after_install";

    private Context context;
    private V8SdkLogger logger;

    @Inject
    public ResRetriever(Context context, V8SdkLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    @Nullable
    public String getPostBackUrl() {
        String postBackUrl = null;
        // When the lookup throws Resources.NotFoundException the exception is only logged, so
        // postBackUrl stays null and callers must handle a null result.
        try {
            postBackUrl = ResourceHelper.getStringFromResourceName(context, RES_POST_BACK_URL_AFTER_INSTALL);
            logger.d(TAG, "postback url is: " + postBackUrl);
        } catch (Resources.NotFoundException ex) {
            logger.d(TAG, "no postback url was found");
        }
        return postBackUrl;
    }
}
