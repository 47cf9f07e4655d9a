/*
 * Fills InternalPrefsFragment's two injected fields, logger and mZoneToken, from Dagger Provider
 * instances. injectMembers takes a fresh value from each provider on every call and rejects a null
 * fragment with a NullPointerException. The static inject methods each set a single field from the
 * provider they are given.
 */
package com.solnodor.v8sdk.prefs;

import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link InternalPrefsFragment}.
 */
public final class InternalPrefsFragment_MembersInjector
        implements MembersInjector<InternalPrefsFragment> {
    private final Provider<V8SdkLogger> loggerProvider;

    private final Provider<ZoneToken> mZoneTokenProvider;

    public InternalPrefsFragment_MembersInjector(
            Provider<V8SdkLogger> loggerProvider, Provider<ZoneToken> mZoneTokenProvider) {
        // These asserts run only when the runtime has assertions enabled; otherwise a null
        // provider is stored and fails with a NullPointerException when get() is first called.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert mZoneTokenProvider != null;
        this.mZoneTokenProvider = mZoneTokenProvider;
    }

    public static MembersInjector<InternalPrefsFragment> create(
            Provider<V8SdkLogger> loggerProvider, Provider<ZoneToken> mZoneTokenProvider) {
        return new InternalPrefsFragment_MembersInjector(loggerProvider, mZoneTokenProvider);
    }

    @Override
    public void injectMembers(InternalPrefsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fragment's fields are package-private, so this class must stay in the same package
        // to assign them.
        instance.logger = loggerProvider.get();
        instance.mZoneToken = mZoneTokenProvider.get();
    }

    public static void injectLogger(
            InternalPrefsFragment instance, Provider<V8SdkLogger> loggerProvider) {
        instance.logger = loggerProvider.get();
    }

    public static void injectMZoneToken(
            InternalPrefsFragment instance, Provider<ZoneToken> mZoneTokenProvider) {
        instance.mZoneToken = mZoneTokenProvider.get();
    }
}
