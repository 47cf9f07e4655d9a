/*
 * Dagger factory that creates a new GoogleAdId from a freshly provided Context on every get(); no
 * instance is shared between calls.
 */
package com.solnodor.v8sdk.common.identifier.adid;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAdId_Factory implements Factory<GoogleAdId> {
    private final Provider<Context> contextProvider;

    public GoogleAdId_Factory(Provider<Context> contextProvider) {
        // Active only when assertions are enabled; otherwise a null provider fails at get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public GoogleAdId get() {
        return new GoogleAdId(contextProvider.get());
    }

    public static Factory<GoogleAdId> create(Provider<Context> contextProvider) {
        return new GoogleAdId_Factory(contextProvider);
    }
}
