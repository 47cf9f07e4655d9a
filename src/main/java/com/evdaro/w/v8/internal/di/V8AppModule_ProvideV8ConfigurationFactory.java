/*
 * Gets V8Configuration from V8AppModule by handing it a Context from the context provider; each
 * get() repeats both the Context lookup and the module call.
 */
package com.evdaro.w.v8.internal.di;

import android.content.Context;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideV8ConfigurationFactory implements Factory<V8Configuration> {
  private final V8AppModule module;

  private final Provider<Context> contextProvider;

  public V8AppModule_ProvideV8ConfigurationFactory(V8AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public V8Configuration get() {
    // Throws NullPointerException with the message below when the module returns null, so a
    // V8Configuration obtained through this path is never null.
    return Preconditions.checkNotNull(
        module.provideV8Configuration(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<V8Configuration> create(V8AppModule module, Provider<Context> contextProvider) {
    return new V8AppModule_ProvideV8ConfigurationFactory(module, contextProvider);
  }
}
