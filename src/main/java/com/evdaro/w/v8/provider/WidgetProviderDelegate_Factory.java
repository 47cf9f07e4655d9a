/*
 * Builds WidgetProviderDelegate instances for the dependency-injection framework. It keeps one
 * Provider for each constructor parameter and, on every get, asks each Provider for a value and
 * passes them to the constructor in its declared order. The static create method is the usual
 * entry point and simply wraps the eight Providers in a new factory.
 */
package com.evdaro.w.v8.provider;

import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration;
import com.solnodor.v8sdk.update.V8SelfUpdater;
import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;
import com.evdaro.w.v8.appwidget.AppWidgetSizeProvider;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetProviderDelegate_Factory implements Factory<WidgetProviderDelegate> {

    /**
     * The eight Provider fields line up one to one with WidgetProviderDelegate's constructor
     * parameters; adding or reordering a constructor parameter means updating these fields, the
     * constructor, get and create together.
     */
    private final Provider<Logger> loggerProvider;
    private final Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider;
    private final Provider<V8SelfUpdater> selfUpdaterProvider;
    private final Provider<WidgetPreferences> widgetPrefsProvider;
    private final Provider<TopAppsPresenterDispatcher> presenterDispatcherProvider;
    /**
     * Unlike the others, these two fields keep the delegate's parameter names rather than a
     * Provider suffix.
     */
    private final Provider<AppWidgetIdProvider> appWidgetIdProvider;
    private final Provider<AppWidgetSizeProvider> appWidgetSizeProvider;
    private final Provider<SmartPollConfiguration> smartPollConfigurationProvider;

    public WidgetProviderDelegate_Factory(
        Provider<Logger> loggerProvider,
        Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider,
        Provider<V8SelfUpdater> selfUpdaterProvider,
        Provider<WidgetPreferences> widgetPrefsProvider,
        Provider<TopAppsPresenterDispatcher> presenterDispatcherProvider,
        Provider<AppWidgetIdProvider> appWidgetIdProvider,
        Provider<AppWidgetSizeProvider> appWidgetSizeProvider,
        Provider<SmartPollConfiguration> smartPollConfigurationProvider) {
        // Each Provider is checked for null with assert, which only runs when Java assertions are
        // enabled, then stored.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert feedUpdateRequestDispatcherProvider != null;
        this.feedUpdateRequestDispatcherProvider = feedUpdateRequestDispatcherProvider;
        assert selfUpdaterProvider != null;
        this.selfUpdaterProvider = selfUpdaterProvider;
        assert widgetPrefsProvider != null;
        this.widgetPrefsProvider = widgetPrefsProvider;
        assert presenterDispatcherProvider != null;
        this.presenterDispatcherProvider = presenterDispatcherProvider;
        assert appWidgetIdProvider != null;
        this.appWidgetIdProvider = appWidgetIdProvider;
        assert appWidgetSizeProvider != null;
        this.appWidgetSizeProvider = appWidgetSizeProvider;
        assert smartPollConfigurationProvider != null;
        this.smartPollConfigurationProvider = smartPollConfigurationProvider;
    }

    @Override
    public WidgetProviderDelegate get() {
        // A new delegate is built on every call; whether two delegates share a dependency depends
        // on what each Provider.get returns. Because every parameter type differs, passing them in
        // the wrong order would fail to compile.
        return new WidgetProviderDelegate(
            loggerProvider.get(),
            feedUpdateRequestDispatcherProvider.get(),
            selfUpdaterProvider.get(),
            widgetPrefsProvider.get(),
            presenterDispatcherProvider.get(),
            appWidgetIdProvider.get(),
            appWidgetSizeProvider.get(),
            smartPollConfigurationProvider.get());
    }

    /**
     * Returns the factory as the Factory interface, so callers depend only on get; the Providers
     * are passed through unchanged in constructor order.
     */
    public static Factory<WidgetProviderDelegate> create(
        Provider<Logger> loggerProvider,
        Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider,
        Provider<V8SelfUpdater> selfUpdaterProvider,
        Provider<WidgetPreferences> widgetPrefsProvider,
        Provider<TopAppsPresenterDispatcher> presenterDispatcherProvider,
        Provider<AppWidgetIdProvider> appWidgetIdProvider,
        Provider<AppWidgetSizeProvider> appWidgetSizeProvider,
        Provider<SmartPollConfiguration> smartPollConfigurationProvider) {
        return new WidgetProviderDelegate_Factory(
            loggerProvider,
            feedUpdateRequestDispatcherProvider,
            selfUpdaterProvider,
            widgetPrefsProvider,
            presenterDispatcherProvider,
            appWidgetIdProvider,
            appWidgetSizeProvider,
            smartPollConfigurationProvider);
    }
}
