/*
 * Supplies ApkVerifier instances by reading a logger, a context and a package manager from three
 * providers each time get() is called. create() returns a factory built from the same three
 * providers.
 */
package com.solnodor.v8sdk.update.privileged;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A dagger factory for the {@link ApkVerifier} class.
 */
public final class ApkVerifier_Factory implements Factory<ApkVerifier> {

    private final Provider<V8SdkLogger> logProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PackageManager> packageManagerProvider;

    public ApkVerifier_Factory(
            Provider<V8SdkLogger> logProvider,
            Provider<Context> contextProvider,
            Provider<PackageManager> packageManagerProvider) {
        // The null checks run only when assertions are enabled, so with them off a missing
        // provider fails at the first get().
        assert logProvider != null;
        this.logProvider = logProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public ApkVerifier get() {
        // Each verifier built here looks up this app's own signature once in its constructor,
        // using the context's package name.
        return new ApkVerifier(logProvider.get(), contextProvider.get(), packageManagerProvider.get());
    }

    public static Factory<ApkVerifier> create(
            Provider<V8SdkLogger> logProvider,
            Provider<Context> contextProvider,
            Provider<PackageManager> packageManagerProvider) {
        return new ApkVerifier_Factory(logProvider, contextProvider, packageManagerProvider);
    }
}
