/*
 * Dagger Factory that constructs a new ResRetriever on each get() from the current Context and
 * logger providers; the static create method only wraps the constructor.
 */
package com.solnodor.v8sdk.launcher.util;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResRetriever_Factory implements Factory<ResRetriever> {
  private final Provider<Context> contextProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public ResRetriever_Factory(
      Provider<Context> contextProvider, Provider<V8SdkLogger> loggerProvider) {
    // These checks guard against null providers only when assertions are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResRetriever get() {
    return new ResRetriever(contextProvider.get(), loggerProvider.get());
  }

  public static Factory<ResRetriever> create(
      Provider<Context> contextProvider, Provider<V8SdkLogger> loggerProvider) {
    return new ResRetriever_Factory(contextProvider, loggerProvider);
  }
}
