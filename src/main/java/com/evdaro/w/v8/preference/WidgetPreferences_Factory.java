/*
 * Dagger factory that builds WidgetPreferences from context and clock providers, then runs a
 * members injector over the new instance.
 */
package com.evdaro.w.v8.preference;

import android.content.Context;

import com.solnodor.v8sdk.common.time.SystemClock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WidgetPreferences_Factory implements Factory<WidgetPreferences> {
	private final MembersInjector<WidgetPreferences> widgetPreferencesMembersInjector;
	private final Provider<Context> contextProvider;
	private final Provider<SystemClock> systemClockProvider;

	public WidgetPreferences_Factory(
			MembersInjector<WidgetPreferences> widgetPreferencesMembersInjector,
			Provider<Context> contextProvider,
			Provider<SystemClock> systemClockProvider) {
		// These null checks run only when Java assertions are enabled.
		assert widgetPreferencesMembersInjector != null;
		this.widgetPreferencesMembersInjector = widgetPreferencesMembersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert systemClockProvider != null;
		this.systemClockProvider = systemClockProvider;
	}

	@Override
	public WidgetPreferences get() {
		return MembersInjectors.injectMembers(
				widgetPreferencesMembersInjector,
				new WidgetPreferences(contextProvider.get(), systemClockProvider.get()));
	}

	public static Factory<WidgetPreferences> create(
			MembersInjector<WidgetPreferences> widgetPreferencesMembersInjector,
			Provider<Context> contextProvider,
			Provider<SystemClock> systemClockProvider) {
		return new WidgetPreferences_Factory(
				widgetPreferencesMembersInjector, contextProvider, systemClockProvider);
	}
}
