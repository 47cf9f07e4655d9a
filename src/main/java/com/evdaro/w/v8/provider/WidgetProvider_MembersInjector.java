/*
 * Fills WidgetProvider's injected fields from four Providers, which must be given in the order of
 * the constructor and create parameters. injectMembers sets all four fields at once; the static
 * inject methods each set a single field from a Provider passed in. Every setter writes the
 * package-visible fields of WidgetProvider directly, so this class must stay in the same package.
 */
package com.evdaro.w.v8.provider;

import com.solnodor.v8sdk.core.V8Core;
import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;
import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {

    private final Provider<AppWidgetIdProvider> appWidgetIdProvider;
    private final Provider<WidgetProviderDelegate> delegateProvider;
    private final Provider<V8Core> v8CoreProvider;
    private final Provider<Logger> loggerProvider;

    public WidgetProvider_MembersInjector(
        Provider<AppWidgetIdProvider> appWidgetIdProvider,
        Provider<WidgetProviderDelegate> delegateProvider,
        Provider<V8Core> v8CoreProvider,
        Provider<Logger> loggerProvider) {
        assert appWidgetIdProvider != null;
        this.appWidgetIdProvider = appWidgetIdProvider;
        assert delegateProvider != null;
        this.delegateProvider = delegateProvider;
        assert v8CoreProvider != null;
        this.v8CoreProvider = v8CoreProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<WidgetProvider> create(
        Provider<AppWidgetIdProvider> appWidgetIdProvider,
        Provider<WidgetProviderDelegate> delegateProvider,
        Provider<V8Core> v8CoreProvider,
        Provider<Logger> loggerProvider) {
        return new WidgetProvider_MembersInjector(
            appWidgetIdProvider,
            delegateProvider,
            v8CoreProvider,
            loggerProvider);
    }

    @Override
    public void injectMembers(WidgetProvider instance) {
        // Rejects a null target with a NullPointerException before any Provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks all four Providers again, so whether a later injection reuses the same
        // objects depends on how each Provider scopes its value.
        instance.appWidgetIdProvider = appWidgetIdProvider.get();
        instance.delegate = delegateProvider.get();
        instance.v8Core = v8CoreProvider.get();
        instance.logger = loggerProvider.get();
    }

    /**
     * These static setters do no null check on the instance, unlike injectMembers, so a null
     * instance fails on the field write.
     */
    public static void injectAppWidgetIdProvider(WidgetProvider instance,
                                                 Provider<AppWidgetIdProvider> appWidgetIdProvider) {
        instance.appWidgetIdProvider = appWidgetIdProvider.get();
    }

    public static void injectDelegate(WidgetProvider instance,
                                      Provider<WidgetProviderDelegate> delegateProvider) {
        instance.delegate = delegateProvider.get();
    }

    public static void injectV8Core(WidgetProvider instance, Provider<V8Core> v8CoreProvider) {
        instance.v8Core = v8CoreProvider.get();
    }

    public static void injectLogger(WidgetProvider instance, Provider<Logger> loggerProvider) {
        instance.logger = loggerProvider.get();
    }
}
