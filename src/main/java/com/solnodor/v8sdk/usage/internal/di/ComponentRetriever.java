package com.solnodor.v8sdk.usage.internal.di;

import android.content.Context;

public class ComponentRetriever {

    public static V8UsageComponent get(Context anyContext) {
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8UsageComponent.class);
    }
}
