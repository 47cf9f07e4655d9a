/*
 * Gives Dagger the Retrofit from PinlyticsModule.provideRetrofit. Each get calls the module again,
 * and a null result throws a NullPointerException with the message below.
 */
package com.solnodor.v8sdk.pinlytics.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PinlyticsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final PinlyticsModule module;

  public PinlyticsModule_ProvideRetrofitFactory(PinlyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(PinlyticsModule module) {
    return new PinlyticsModule_ProvideRetrofitFactory(module);
  }
}
