/*
 * Fetches the core Dagger component for any Context via the common retriever, keyed by its class.
 */
package com.solnodor.v8sdk.internal.di;

import android.content.Context;

public class ComponentRetriever {

    public static V8CoreComponent get(Context anyContext) {
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8CoreComponent.class);
    }
}
