/*
 * Gets the prefs module's Dagger component by passing the context and V8PrefsComponent class to
 * the shared common retriever.
 */
package com.solnodor.v8sdk.prefs.internal.di;

import android.content.Context;

public class ComponentRetriever {

    public static V8PrefsComponent get(Context anyContext) {
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8PrefsComponent.class);
    }

}
