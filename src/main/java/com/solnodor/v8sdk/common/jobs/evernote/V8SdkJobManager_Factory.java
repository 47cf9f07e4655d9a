/*
 * Creates V8SdkJobManager instances for dependency injection from three providers: a logger, a
 * context and a GlobalJobCreator. Each get call builds a new manager, whose constructor also
 * configures the job library and attaches the creator, so that setup runs once per get call.
 */
package com.solnodor.v8sdk.common.jobs.evernote;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8SdkJobManager_Factory implements Factory<V8SdkJobManager> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GlobalJobCreator> globalJobCreatorProvider;

  public V8SdkJobManager_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<GlobalJobCreator> globalJobCreatorProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert globalJobCreatorProvider != null;
    this.globalJobCreatorProvider = globalJobCreatorProvider;
  }

  @Override
  public V8SdkJobManager get() {
    // The creator comes from its own provider, so whether managers share one creator depends on
    // how that provider is bound.
    return new V8SdkJobManager(
        loggerProvider.get(), contextProvider.get(), globalJobCreatorProvider.get());
  }

  public static Factory<V8SdkJobManager> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<GlobalJobCreator> globalJobCreatorProvider) {
    return new V8SdkJobManager_Factory(loggerProvider, contextProvider, globalJobCreatorProvider);
  }
}
