/*
 * Supplies RequestManager instances for the dependency graph. It keeps one provider for each of
 * the six constructor arguments. Each get call pulls a value from every provider in constructor
 * order and builds a new RequestManager, so the retry scheduler, API service and device data it
 * receives depend on how those providers are scoped.
 */
package com.solnodor.v8sdk.pinlytics.network;

import android.content.Context;

import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.schedule.RetryScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<PinlyticsApiService> apiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SprintFramework> sprintFrameworkProvider;

  private final Provider<RetryScheduler> retrySchedulerProvider;

  public RequestManager_Factory(
      Provider<Context> contextProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<PinlyticsApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SprintFramework> sprintFrameworkProvider,
      Provider<RetryScheduler> retrySchedulerProvider) {
    // Assertions only run when the VM enables them; otherwise a null provider is stored and fails
    // as a NullPointerException on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert sprintFrameworkProvider != null;
    this.sprintFrameworkProvider = sprintFrameworkProvider;
    assert retrySchedulerProvider != null;
    this.retrySchedulerProvider = retrySchedulerProvider;
  }

  /**
   * No caching happens here: two get calls give two RequestManagers, each with its own endpoint
   * and custom-field map, so settings made on one do not reach the other.
   */
  @Override
  public RequestManager get() {
    return new RequestManager(
        contextProvider.get(),
        loggerProvider.get(),
        apiServiceProvider.get(),
        deviceInfoProvider.get(),
        sprintFrameworkProvider.get(),
        retrySchedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<RequestManager> create(
      Provider<Context> contextProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<PinlyticsApiService> apiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SprintFramework> sprintFrameworkProvider,
      Provider<RetryScheduler> retrySchedulerProvider) {
    return new RequestManager_Factory(
        contextProvider,
        loggerProvider,
        apiServiceProvider,
        deviceInfoProvider,
        sprintFrameworkProvider,
        retrySchedulerProvider);
  }
}
