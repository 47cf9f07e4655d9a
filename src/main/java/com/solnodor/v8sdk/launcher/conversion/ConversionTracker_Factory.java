/*
 * Supplies ConversionTracker instances for dependency injection. Each get call asks every provider
 * for its value once and passes the three results to the tracker's constructor, so a new tracker
 * is built per call.
 */
package com.solnodor.v8sdk.launcher.conversion;

import android.content.Context;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionTracker_Factory implements Factory<ConversionTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public ConversionTracker_Factory(
      Provider<Context> contextProvider,
      Provider<GsonHelper> gsonHelperProvider,
      Provider<V8SdkLogger> loggerProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConversionTracker get() {
    return new ConversionTracker(
        contextProvider.get(), gsonHelperProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ConversionTracker> create(
      Provider<Context> contextProvider,
      Provider<GsonHelper> gsonHelperProvider,
      Provider<V8SdkLogger> loggerProvider) {
    return new ConversionTracker_Factory(contextProvider, gsonHelperProvider, loggerProvider);
  }
}
