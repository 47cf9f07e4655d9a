/*
 * Gives Dagger the PinlyticsApiService by calling PinlyticsModule.provideApiService with the
 * Retrofit its provider returns. get does not cache, so reusing one instance is left to whatever
 * wraps this factory. A null result becomes a NullPointerException with the message shown.
 */
package com.solnodor.v8sdk.pinlytics.internal.di;

import com.solnodor.v8sdk.pinlytics.network.PinlyticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PinlyticsModule_ProvideApiServiceFactory implements Factory<PinlyticsApiService> {
  private final PinlyticsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PinlyticsModule_ProvideApiServiceFactory(
      PinlyticsModule module, Provider<Retrofit> retrofitProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored as is.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinlyticsApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinlyticsApiService> create(
      PinlyticsModule module, Provider<Retrofit> retrofitProvider) {
    return new PinlyticsModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
