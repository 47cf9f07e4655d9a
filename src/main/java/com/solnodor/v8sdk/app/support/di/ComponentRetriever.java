/*
 * Looks up the app-support component for any Context by delegating to the shared retriever with
 * this component's interface type.
 */
package com.solnodor.v8sdk.app.support.di;

import android.content.Context;

public class ComponentRetriever {

    public static V8SdkAppComponent get(Context anyContext) {
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever
                .getComponent(anyContext, V8SdkAppComponent.class);
    }
}
