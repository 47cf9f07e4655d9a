/*
 * Supplies the Clock from V8SdkAppModule.provideClock, asking the module on each get() and storing
 * nothing.
 */
package com.solnodor.v8sdk.app.support.di;

import com.solnodor.v8sdk.common.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8SdkAppModule_ProvideClockFactory implements Factory<Clock> {
  private final V8SdkAppModule module;

  public V8SdkAppModule_ProvideClockFactory(V8SdkAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Clock get() {
    // A null Clock from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Clock> create(V8SdkAppModule module) {
    return new V8SdkAppModule_ProvideClockFactory(module);
  }
}
