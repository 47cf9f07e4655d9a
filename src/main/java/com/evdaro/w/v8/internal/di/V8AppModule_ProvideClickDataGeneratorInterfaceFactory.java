/*
 * Returns the module's ClickDataGeneratorInterface on each get(). No arguments are passed and no
 * instance is held between calls, so the module alone decides whether the same object comes back.
 */
package com.evdaro.w.v8.internal.di;

import com.evdaro.w.v8.click.ClickDataGeneratorInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8AppModule_ProvideClickDataGeneratorInterfaceFactory implements Factory<ClickDataGeneratorInterface> {
  private final V8AppModule module;

  public V8AppModule_ProvideClickDataGeneratorInterfaceFactory(V8AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ClickDataGeneratorInterface get() {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideClickDataGeneratorInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClickDataGeneratorInterface> create(V8AppModule module) {
    return new V8AppModule_ProvideClickDataGeneratorInterfaceFactory(module);
  }
}
