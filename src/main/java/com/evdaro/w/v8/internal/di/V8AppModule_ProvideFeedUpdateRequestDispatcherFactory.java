/*
 * Builds a FeedUpdateRequestDispatcher through V8AppModule from a WorkEnqueuer and a Context, both
 * taken from providers at the moment get() runs. The constructor only stores the module and the
 * providers, so nothing is resolved until get(), and each get() repeats the whole lookup.
 */
package com.evdaro.w.v8.internal.di;

import android.content.Context;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideFeedUpdateRequestDispatcherFactory implements Factory<FeedUpdateRequestDispatcher> {
  private final V8AppModule module;

  private final Provider<WorkEnqueuer> workEnqueuerProvider;

  private final Provider<Context> contextProvider;

  public V8AppModule_ProvideFeedUpdateRequestDispatcherFactory(V8AppModule module, Provider<WorkEnqueuer> workEnqueuerProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert workEnqueuerProvider != null;
    this.workEnqueuerProvider = workEnqueuerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedUpdateRequestDispatcher get() {
    // Arguments are fetched in parameter order, WorkEnqueuer first and then Context; a null
    // dispatcher from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeedUpdateRequestDispatcher(workEnqueuerProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedUpdateRequestDispatcher> create(V8AppModule module, Provider<WorkEnqueuer> workEnqueuerProvider, Provider<Context> contextProvider) {
    return new V8AppModule_ProvideFeedUpdateRequestDispatcherFactory(module, workEnqueuerProvider, contextProvider);
  }
}
