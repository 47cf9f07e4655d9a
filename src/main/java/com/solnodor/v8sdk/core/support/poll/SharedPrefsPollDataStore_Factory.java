/*
 * Dagger factory for SharedPrefsPollDataStore. Each get call takes a Context from the provider,
 * constructs a new store with it, and runs the members injector on that instance before returning
 * it. The static create method wraps the constructor.
 */
package com.solnodor.v8sdk.core.support.poll;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharedPrefsPollDataStore_Factory
        implements Factory<SharedPrefsPollDataStore> {
    private final MembersInjector<SharedPrefsPollDataStore> sharedPrefsPollDataStoreMembersInjector;

    private final Provider<Context> contextProvider;

    public SharedPrefsPollDataStore_Factory(
            MembersInjector<SharedPrefsPollDataStore> sharedPrefsPollDataStoreMembersInjector,
            Provider<Context> contextProvider) {
        // These asserts check for null only when Java assertions are enabled; otherwise a null
        // argument shows up later as a NullPointerException inside get.
        assert sharedPrefsPollDataStoreMembersInjector != null;
        this.sharedPrefsPollDataStoreMembersInjector =
                sharedPrefsPollDataStoreMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPrefsPollDataStore get() {
        // No instance is cached here; every call builds a distinct store object from a freshly
        // requested Context.
        return MembersInjectors.injectMembers(
                sharedPrefsPollDataStoreMembersInjector,
                new SharedPrefsPollDataStore(contextProvider.get()));
    }

    public static Factory<SharedPrefsPollDataStore> create(
            MembersInjector<SharedPrefsPollDataStore> sharedPrefsPollDataStoreMembersInjector,
            Provider<Context> contextProvider) {
        return new SharedPrefsPollDataStore_Factory(
                sharedPrefsPollDataStoreMembersInjector, contextProvider);
    }
}
