/*
 * Supplies ThemeApplicator to Dagger, building a new instance on each get call from the context,
 * RequestManager and Logger its three providers return at that moment. create is the static entry
 * point that wraps the providers.
 */
package com.evdaro.w.v8.presentation.view;

import android.content.Context;

import com.evdaro.w.v8.network.RequestManager;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeApplicator_Factory implements Factory<ThemeApplicator> {
  private final Provider<Context> contextProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<Logger> loggerProvider;

  public ThemeApplicator_Factory(Provider<Context> contextProvider, Provider<RequestManager> requestManagerProvider, Provider<Logger> loggerProvider) {
    // Assertions take effect only when enabled at runtime, so a null provider may otherwise
    // surface only on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ThemeApplicator get() {
    return new ThemeApplicator(contextProvider.get(), requestManagerProvider.get(), loggerProvider.get());
  }

  public static Factory<ThemeApplicator> create(Provider<Context> contextProvider, Provider<RequestManager> requestManagerProvider, Provider<Logger> loggerProvider) {
    return new ThemeApplicator_Factory(contextProvider, requestManagerProvider, loggerProvider);
  }
}
