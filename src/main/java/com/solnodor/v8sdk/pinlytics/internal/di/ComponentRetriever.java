/*
 * Looks up the Pinlytics component for any context by delegating to the shared common retriever
 * with the PinlyticsComponent type.
 */
package com.solnodor.v8sdk.pinlytics.internal.di;

import android.content.Context;

public class ComponentRetriever {

    public static PinlyticsComponent get(Context anyContext) {
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, PinlyticsComponent.class);
    }
}
