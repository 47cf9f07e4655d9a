/*
 * Supplies GlobalJobCreator instances for dependency injection: each get call pulls a fresh logger
 * and context from the stored providers and builds a new creator, so nothing is cached here.
 */
package com.solnodor.v8sdk.common.jobs.evernote;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalJobCreator_Factory implements Factory<GlobalJobCreator> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  public GlobalJobCreator_Factory(
      Provider<V8SdkLogger> loggerProvider, Provider<Context> contextProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalJobCreator get() {
    // Providers are read on every call rather than at construction, so the factory itself holds no
    // logger or context.
    return new GlobalJobCreator(loggerProvider.get(), contextProvider.get());
  }

  public static Factory<GlobalJobCreator> create(
      Provider<V8SdkLogger> loggerProvider, Provider<Context> contextProvider) {
    return new GlobalJobCreator_Factory(loggerProvider, contextProvider);
  }
}
