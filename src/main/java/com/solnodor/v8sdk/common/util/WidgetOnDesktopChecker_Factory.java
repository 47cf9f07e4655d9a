/*
 * Dagger factory that creates a new WidgetOnDesktopChecker on each get call, taking the context
 * and logger from their providers at that time.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetOnDesktopChecker_Factory implements Factory<WidgetOnDesktopChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public WidgetOnDesktopChecker_Factory(
      Provider<Context> contextProvider, Provider<V8SdkLogger> loggerProvider) {
    // Null providers are caught here only when Java assertions are enabled; otherwise they fail
    // later inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WidgetOnDesktopChecker get() {
    return new WidgetOnDesktopChecker(contextProvider.get(), loggerProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, returning the factory under its Factory
   * interface.
   */
  public static Factory<WidgetOnDesktopChecker> create(
      Provider<Context> contextProvider, Provider<V8SdkLogger> loggerProvider) {
    return new WidgetOnDesktopChecker_Factory(contextProvider, loggerProvider);
  }
}
