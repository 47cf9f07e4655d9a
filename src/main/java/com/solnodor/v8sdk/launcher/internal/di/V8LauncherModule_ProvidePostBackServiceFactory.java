/*
 * Dagger factory that gets a PostBackService from the launcher module. On each get it first takes
 * a Retrofit from the provider and passes it to the module. Nothing is cached between calls.
 */
package com.solnodor.v8sdk.launcher.internal.di;

import com.solnodor.v8sdk.launcher.request.post.PostBackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V8LauncherModule_ProvidePostBackServiceFactory implements Factory<PostBackService> {
  private final V8LauncherModule module;
  private final Provider<Retrofit> retrofitProvider;

  public V8LauncherModule_ProvidePostBackServiceFactory(V8LauncherModule module, Provider<Retrofit> retrofitProvider) {  
    // These asserts apply only when assertions are enabled; a null argument otherwise gets
    // through.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostBackService get() {  
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.providePostBackService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostBackService> create(V8LauncherModule module, Provider<Retrofit> retrofitProvider) {  
    return new V8LauncherModule_ProvidePostBackServiceFactory(module, retrofitProvider);
  }
}
