/*
 * Dagger factory that builds FeaturedItemsPreferences from three providers, one for each
 * constructor argument.
 */
package com.evdaro.w.v8.preference;

import android.content.Context;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedItemsPreferences_Factory  implements Factory<FeaturedItemsPreferences> {
	private final Provider<Context> contextProvider;
	private final Provider<Logger> loggerProvider;
	private final Provider<GsonHelper> gsonHelperProvider;

	/**
	 * Null providers are rejected here only when Java assertions are enabled; otherwise a null
	 * provider fails later, when get dereferences it.
	 */
	public FeaturedItemsPreferences_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<GsonHelper> gsonHelperProvider) {
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert loggerProvider != null;
		this.loggerProvider = loggerProvider;
		assert gsonHelperProvider != null;
		this.gsonHelperProvider = gsonHelperProvider;
	}

	@Override
	public FeaturedItemsPreferences get() {
		return new FeaturedItemsPreferences(contextProvider.get(), loggerProvider.get(), gsonHelperProvider.get());
	}

	public static Factory<FeaturedItemsPreferences> create(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<GsonHelper> gsonHelperProvider) {
		return new FeaturedItemsPreferences_Factory(contextProvider, loggerProvider, gsonHelperProvider);
	}
}
