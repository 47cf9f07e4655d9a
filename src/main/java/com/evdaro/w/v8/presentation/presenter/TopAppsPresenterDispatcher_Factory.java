/*
 * Dagger factory that creates a TopAppsPresenterDispatcher from a context provider and a
 * WorkEnqueuer provider.
 */
package com.evdaro.w.v8.presentation.presenter;

import android.content.Context;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopAppsPresenterDispatcher_Factory implements Factory<TopAppsPresenterDispatcher> {
	private final Provider<Context> contextProvider;
	private final Provider<WorkEnqueuer> workEnqueuerProvider;

	public TopAppsPresenterDispatcher_Factory(Provider<Context> contextProvider, Provider<WorkEnqueuer> workEnqueuerProvider) {
		// These checks are skipped unless Java assertions are enabled.
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert workEnqueuerProvider != null;
		this.workEnqueuerProvider = workEnqueuerProvider;
	}

	@Override
	public TopAppsPresenterDispatcher get() {
		return new TopAppsPresenterDispatcher(contextProvider.get(), workEnqueuerProvider.get());
	}

	public static Factory<TopAppsPresenterDispatcher> create(Provider<Context> contextProvider, Provider<WorkEnqueuer> workEnqueuerProvider) {
		return new TopAppsPresenterDispatcher_Factory(contextProvider, workEnqueuerProvider);
	}
}
