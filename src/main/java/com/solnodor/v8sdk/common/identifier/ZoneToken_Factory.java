/*
 * Dagger factory that on each get() builds a new ZoneToken from the Context and framework
 * providers, then applies member injection and returns that same instance. Nothing is cached, so
 * both providers are queried on every call.
 */
package com.solnodor.v8sdk.common.identifier;

import android.content.Context;

import com.solnodor.v8sdk.common.carrier.SprintFramework;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZoneToken_Factory implements Factory<ZoneToken> {
    private final MembersInjector<ZoneToken> zoneTokenMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<SprintFramework> sprintFrameworkProvider;

    public ZoneToken_Factory(
            MembersInjector<ZoneToken> zoneTokenMembersInjector,
            Provider<Context> contextProvider,
            Provider<SprintFramework> sprintFrameworkProvider) {
        // Asserts only fire with Java assertions enabled; without them a null provider is accepted
        // here and surfaces as a NullPointerException in get().
        assert zoneTokenMembersInjector != null;
        this.zoneTokenMembersInjector = zoneTokenMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert sprintFrameworkProvider != null;
        this.sprintFrameworkProvider = sprintFrameworkProvider;
    }

    @Override
    public ZoneToken get() {
        return MembersInjectors.injectMembers(
                zoneTokenMembersInjector,
                new ZoneToken(contextProvider.get(), sprintFrameworkProvider.get()));
    }

    /**
     * Static entry point matching the constructor; it adds no logic beyond creating a new factory.
     */
    public static Factory<ZoneToken> create(
            MembersInjector<ZoneToken> zoneTokenMembersInjector,
            Provider<Context> contextProvider,
            Provider<SprintFramework> sprintFrameworkProvider) {
        return new ZoneToken_Factory(
                zoneTokenMembersInjector, contextProvider, sprintFrameworkProvider);
    }
}
