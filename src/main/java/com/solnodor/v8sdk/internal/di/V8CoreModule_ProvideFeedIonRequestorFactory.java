/*
 * Dagger factory that wraps V8CoreModule.provideFeedIonRequestor, pulling a Context from its
 * provider on each get() and passing it to the module. Because the module method is unscoped, each
 * get() yields a new FeedRequestorIon.
 */
package com.solnodor.v8sdk.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.data.remote.requestor.FeedRequestorIon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CoreModule_ProvideFeedIonRequestorFactory implements Factory<FeedRequestorIon> {
  private final V8CoreModule module;

  private final Provider<Context> contextProvider;

  public V8CoreModule_ProvideFeedIonRequestorFactory(V8CoreModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedRequestorIon get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideFeedIonRequestor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedRequestorIon> create(V8CoreModule module, Provider<Context> contextProvider) {
    return new V8CoreModule_ProvideFeedIonRequestorFactory(module, contextProvider);
  }
}
