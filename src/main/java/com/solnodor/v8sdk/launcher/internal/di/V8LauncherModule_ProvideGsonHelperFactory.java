/*
 * Dagger factory that gets a GsonHelper from the launcher module's provide method, which takes no
 * arguments. Each get calls the module again.
 */
package com.solnodor.v8sdk.launcher.internal.di;

import com.solnodor.v8sdk.common.gson.GsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8LauncherModule_ProvideGsonHelperFactory implements Factory<GsonHelper> {
  private final V8LauncherModule module;

  public V8LauncherModule_ProvideGsonHelperFactory(V8LauncherModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GsonHelper get() {  
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideGsonHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonHelper> create(V8LauncherModule module) {  
    return new V8LauncherModule_ProvideGsonHelperFactory(module);
  }
}
