/*
 * Creates a new PackageInstaller on each get() call from the current values of a context provider
 * and a package manager provider. create() is a static equivalent of the constructor.
 */
package com.solnodor.v8sdk.update.privileged;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A dagger factory for the {@link PackageInstaller} class.
 */
public final class PackageInstaller_Factory implements Factory<PackageInstaller> {

    private final Provider<Context> contextProvider;
    private final Provider<PackageManager> packageManagerProvider;

    public PackageInstaller_Factory(
            Provider<Context> contextProvider,
            Provider<PackageManager> packageManagerProvider) {
        // These asserts guard against null providers only when the runtime enables assertions.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public PackageInstaller get() {
        // The installer reads the package name from the context here, at construction, and keeps
        // it for every later install call.
        return new PackageInstaller(contextProvider.get(), packageManagerProvider.get());
    }

    public static Factory<PackageInstaller> create(
            Provider<Context> contextProvider,
            Provider<PackageManager> packageManagerProvider) {
        return new PackageInstaller_Factory(contextProvider, packageManagerProvider);
    }
}
