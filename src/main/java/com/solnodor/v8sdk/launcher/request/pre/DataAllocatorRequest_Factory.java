/*
 * Dagger Factory that creates a fresh DataAllocatorRequest on each get(), resolving the logger and
 * DataAllocationService from their providers at that time. Scoping therefore depends on the
 * providers passed in, and the static create method only wraps the constructor.
 */
package com.solnodor.v8sdk.launcher.request.pre;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataAllocatorRequest_Factory implements Factory<DataAllocatorRequest> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<DataAllocationService> allocationServiceProvider;

  public DataAllocatorRequest_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<DataAllocationService> allocationServiceProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails with a
    // NullPointerException on the first get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert allocationServiceProvider != null;
    this.allocationServiceProvider = allocationServiceProvider;
  }

  @Override
  public DataAllocatorRequest get() {
    return new DataAllocatorRequest(loggerProvider.get(), allocationServiceProvider.get());
  }

  public static Factory<DataAllocatorRequest> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<DataAllocationService> allocationServiceProvider) {
    return new DataAllocatorRequest_Factory(loggerProvider, allocationServiceProvider);
  }
}
