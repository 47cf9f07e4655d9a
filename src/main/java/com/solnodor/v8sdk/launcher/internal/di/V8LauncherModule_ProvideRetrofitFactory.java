/*
 * Dagger factory that gets a Retrofit from the launcher module. It passes the module a V8SdkLogger
 * taken from the logger provider. Each get resolves the logger and calls the module again.
 */
package com.solnodor.v8sdk.launcher.internal.di;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V8LauncherModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final V8LauncherModule module;
  private final Provider<V8SdkLogger> loggerProvider;

  public V8LauncherModule_ProvideRetrofitFactory(V8LauncherModule module, Provider<V8SdkLogger> loggerProvider) {  
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Retrofit get() {  
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.provideRetrofit(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(V8LauncherModule module, Provider<V8SdkLogger> loggerProvider) {  
    return new V8LauncherModule_ProvideRetrofitFactory(module, loggerProvider);
  }
}
