/*
 * Fetches the FCM support Dagger component for any Context through the common retriever, keyed by
 * its interface class.
 */
package com.solnodor.v8sdk.fcm.support.internal.di;

import android.content.Context;

public class ComponentRetriever {

    public static V8FcmSupportComponent get(Context anyContext) {
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8FcmSupportComponent.class);
    }
}
