/*
 * Supplies GsonHelper by calling provideDefaultGsonHelper on each get(), so every request gets a
 * new GsonHelper rather than a shared one.
 */
package com.solnodor.v8sdk.common.internal.di;

import com.solnodor.v8sdk.common.gson.GsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8CommonModule_ProvideDefaultGsonHelperFactory implements Factory<GsonHelper> {
  private final V8CommonModule module;

  public V8CommonModule_ProvideDefaultGsonHelperFactory(V8CommonModule module) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null module surfaces
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GsonHelper get() {
    return Preconditions.checkNotNull(
        module.provideDefaultGsonHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonHelper> create(V8CommonModule module) {
    return new V8CommonModule_ProvideDefaultGsonHelperFactory(module);
  }
}
