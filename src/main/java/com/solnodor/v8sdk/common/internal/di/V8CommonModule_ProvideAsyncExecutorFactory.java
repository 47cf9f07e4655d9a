/*
 * Supplies AsyncExecutor by sending each get() to V8CommonModule.provideAsyncExecutor, so every
 * call returns whatever AsyncExecutor.create() yields, with nothing cached here.
 */
package com.solnodor.v8sdk.common.internal.di;

import com.solnodor.v8sdk.common.executor.AsyncExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V8CommonModule_ProvideAsyncExecutorFactory implements Factory<AsyncExecutor> {
  private final V8CommonModule module;

  public V8CommonModule_ProvideAsyncExecutorFactory(V8CommonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AsyncExecutor get() {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAsyncExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AsyncExecutor> create(V8CommonModule module) {
    return new V8CommonModule_ProvideAsyncExecutorFactory(module);
  }
}
