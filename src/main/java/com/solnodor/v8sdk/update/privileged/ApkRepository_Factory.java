/*
 * Builds a new ApkRepository on every get() call by taking one value from each of four providers
 * and passing them to its constructor in the order logger, context, debug preferences, connection
 * detector. The providers themselves are stored, not their values, so each call asks every
 * provider again. create() is a static shortcut that returns a factory wired the same way as the
 * constructor.
 */
package com.solnodor.v8sdk.update.privileged;

import android.content.Context;

import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A dagger factory for the {@link ApkRepository} class.
 */
public final class ApkRepository_Factory implements Factory<ApkRepository> {

    private final Provider<V8SdkLogger> logProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DebugPreferences> debugPreferencesProvider;
    private final Provider<ConnectionDetector> connectionDetectorProvider;

    public ApkRepository_Factory(
            Provider<V8SdkLogger> logProvider,
            Provider<Context> contextProvider,
            Provider<DebugPreferences> debugPreferencesProvider,
            Provider<ConnectionDetector> connectionDetectorProvider) {
        // These asserts reject a null provider only when assertions are enabled at runtime; with
        // them off, a null provider fails later as a NullPointerException inside get().
        assert logProvider != null;
        this.logProvider = logProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert debugPreferencesProvider != null;
        this.debugPreferencesProvider = debugPreferencesProvider;
        assert connectionDetectorProvider != null;
        this.connectionDetectorProvider = connectionDetectorProvider;
    }

    @Override
    public ApkRepository get() {
        // Each call builds a fresh repository, and its constructor immediately tries to set up the
        // APK cache directory, so every get() touches external storage.
        return new ApkRepository(
            logProvider.get(), contextProvider.get(), debugPreferencesProvider.get(),
            connectionDetectorProvider.get());
    }

    public static Factory<ApkRepository> create(
            Provider<V8SdkLogger> logProvider,
            Provider<Context> contextProvider,
            Provider<DebugPreferences> debugPreferencesProvider,
            Provider<ConnectionDetector> connectionDetectorProvider) {
        return new ApkRepository_Factory(
            logProvider, contextProvider, debugPreferencesProvider, connectionDetectorProvider);
    }
}
