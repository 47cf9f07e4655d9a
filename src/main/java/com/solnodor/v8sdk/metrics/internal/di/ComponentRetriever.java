/*
 * Looks up the metrics component for a context by delegating to the shared component lookup with
 * this interface's class.
 */
package com.solnodor.v8sdk.metrics.internal.di;

import android.content.Context;

public class ComponentRetriever {
    public static V8MetricsComponent get(Context anyContext) {
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8MetricsComponent.class);
    }
}
