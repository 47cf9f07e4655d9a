package com.solnodor.v8sdk.common.dagger;

import android.content.Context;

public class ComponentRetriever {

    /**
     * Returns the component of the given context when it is a DaggerEnabledApplication, else that
     * of its application context.
     *
     * @throws IllegalStateException when neither is a DaggerEnabledApplication.
     */
    public static <T extends LibraryComponent> T getComponent(Context anyContext, Class<T> componentClass) {
        Object owner = anyContext instanceof DaggerEnabledApplication ? anyContext : anyContext.getApplicationContext();
        if (!(owner instanceof DaggerEnabledApplication)) {
            throw new IllegalStateException(
                    "your Application class must implement the DaggerEnabledApplication interface");
        }
        return componentClass.cast(((DaggerEnabledApplication) owner).component());
    }
}
