/*
 * Dagger factory that gets a DataAllocationService from the launcher module. On each get it first
 * takes a Retrofit from the supplied provider and hands it to the module's provide method. It
 * caches nothing, so every call asks the provider and the module again.
 */
package com.solnodor.v8sdk.launcher.internal.di;

import com.solnodor.v8sdk.launcher.request.pre.DataAllocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V8LauncherModule_ProvideDataAllocationServiceFactory implements
    Factory<DataAllocationService> {
  private final V8LauncherModule module;
  private final Provider<Retrofit> retrofitProvider;

  public V8LauncherModule_ProvideDataAllocationServiceFactory(V8LauncherModule module,
                                                              Provider<Retrofit> retrofitProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and the failure shows up later, at get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataAllocationService get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideDataAllocationService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the same two arguments in a new factory.
   */
  public static Factory<DataAllocationService> create(V8LauncherModule module,
                                                      Provider<Retrofit> retrofitProvider) {  
    return new V8LauncherModule_ProvideDataAllocationServiceFactory(module, retrofitProvider);
  }
}
