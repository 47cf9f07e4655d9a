/*
 * Dagger factory that builds a new ZoneToken2 from the current Context on every get(), then runs
 * member injection on it before returning it.
 */
package com.solnodor.v8sdk.common.identifier;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZoneToken2_Factory implements Factory<ZoneToken2> {

    private final MembersInjector<ZoneToken2> zoneToken2MembersInjector;
    private final Provider<Context> contextProvider;

    public ZoneToken2_Factory(
            MembersInjector<ZoneToken2> zoneToken2MembersInjector,
            Provider<Context> contextProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails only later, in get().
        assert zoneToken2MembersInjector != null;
        this.zoneToken2MembersInjector = zoneToken2MembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ZoneToken2 get() {
        // Constructor injection happens first, then field and method injection.
        return MembersInjectors.injectMembers(zoneToken2MembersInjector, new ZoneToken2(this.contextProvider.get()));
    }

    public static Factory<ZoneToken2> create(
            MembersInjector<ZoneToken2> zoneToken2MembersInjector,
            Provider<Context> contextProvider) {
        return new ZoneToken2_Factory(zoneToken2MembersInjector, contextProvider);
    }
}
