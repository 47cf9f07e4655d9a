/*
 * Dagger factory for the qualified EventBus. It calls the module each time get() runs and rejects
 * a null result.
 */
package com.solnodor.v8sdk.core.support.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class V8CoreSupportModule_ProvideV8CoreEventBusFactory implements Factory<EventBus> {
  private final V8CoreSupportModule module;

  public V8CoreSupportModule_ProvideV8CoreEventBusFactory(V8CoreSupportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    // This class keeps no instance, so each get() builds a new bus; one shared bus per graph
    // exists only if the caller wraps this factory to hold a single instance.
    return Preconditions.checkNotNull(
        module.provideV8CoreEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(V8CoreSupportModule module) {
    return new V8CoreSupportModule_ProvideV8CoreEventBusFactory(module);
  }
}
