/*
 * Dagger factory that produces an ElapsedRealtimeClock by calling the module's provider method on
 * every get(), with no caching.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import com.solnodor.v8sdk.common.time.ElapsedRealtimeClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8CoreSupportModule_ProvideElapsedRealtimeClockFactory implements Factory<ElapsedRealtimeClock> {
  private final V8CoreSupportModule module;

  public V8CoreSupportModule_ProvideElapsedRealtimeClockFactory(V8CoreSupportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ElapsedRealtimeClock get() {
    // The provider method is not @Nullable, so a null return is treated as an error and throws
    // with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideElapsedRealtimeClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ElapsedRealtimeClock> create(V8CoreSupportModule module) {
    return new V8CoreSupportModule_ProvideElapsedRealtimeClockFactory(module);
  }
}
