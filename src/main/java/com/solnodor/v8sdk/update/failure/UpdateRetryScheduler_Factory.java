/*
 * Builds UpdateRetryScheduler instances for Dagger from a GsonHelper provider and a logger
 * provider. get() builds a new scheduler on each call, and create() wraps the same two providers.
 */
package com.solnodor.v8sdk.update.failure;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRetryScheduler_Factory implements Factory<UpdateRetryScheduler> {
  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public UpdateRetryScheduler_Factory(
      Provider<GsonHelper> gsonHelperProvider, Provider<V8SdkLogger> loggerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateRetryScheduler get() {
    return new UpdateRetryScheduler(gsonHelperProvider.get(), loggerProvider.get());
  }

  public static Factory<UpdateRetryScheduler> create(
      Provider<GsonHelper> gsonHelperProvider, Provider<V8SdkLogger> loggerProvider) {
    return new UpdateRetryScheduler_Factory(gsonHelperProvider, loggerProvider);
  }
}
