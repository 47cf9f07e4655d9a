package com.solnodor.v8sdk.common.internal.di;

import android.content.Context;

public class ComponentRetriever {

    /**
     * Fetches the {@code V8CommonComponent} for the given {@code Context}. Used by library modules
     * which depend on V8SdkCommon.
     *
     * @param anyContext Any object that uses a {@code Context} to access the underlying platform API, such as an {@code Activity} or {@code Service}.
     * @return The {@code V8CommonComponent}.
     */
    public static V8CommonComponent get(Context anyContext) {
        // Delegates to the dagger-package ComponentRetriever, asking it for
        // V8CommonComponent.class; how the component is found from the Context is decided there.
        return com.solnodor.v8sdk.common.dagger.ComponentRetriever.getComponent(anyContext, V8CommonComponent.class);
    }

}
