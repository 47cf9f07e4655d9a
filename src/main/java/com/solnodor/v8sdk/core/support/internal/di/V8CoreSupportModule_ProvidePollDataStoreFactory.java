/*
 * Dagger factory for PollDataStore. It resolves the Context on each get() and passes it to the
 * module, which wraps it in a SharedPreferences-backed store.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.core.support.poll.PollDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CoreSupportModule_ProvidePollDataStoreFactory implements Factory<PollDataStore> {
  private final V8CoreSupportModule module;

  private final Provider<Context> contextProvider;

  public V8CoreSupportModule_ProvidePollDataStoreFactory(
      V8CoreSupportModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PollDataStore get() {
    // The store is rebuilt on every call, so any shared state has to live in the preferences the
    // store reads, not in this object.
    return Preconditions.checkNotNull(
        module.providePollDataStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollDataStore> create(
      V8CoreSupportModule module,
      Provider<Context> contextProvider) {
    return new V8CoreSupportModule_ProvidePollDataStoreFactory(module, contextProvider);
  }
}
