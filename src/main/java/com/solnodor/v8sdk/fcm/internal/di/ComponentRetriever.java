package com.solnodor.v8sdk.fcm.internal.di;

import android.content.Context;

public class ComponentRetriever {
    /**
     * Get the {@link V8FcmComponent} instance for the given context.
     */
    public static V8FcmComponent get(Context anyContext) {
        // Delegates to the shared retriever, requesting the FCM component type.
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8FcmComponent.class);
    }
}
