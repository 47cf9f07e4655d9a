/*
 * Supplies Pinlytics instances for the dependency graph. It holds one provider per constructor
 * argument and, on each get call, asks every provider for a value and passes them to a new
 * Pinlytics.
 */
package com.solnodor.v8sdk.pinlytics;

import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.network.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pinlytics_Factory implements Factory<Pinlytics> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<V8SdkJobManager> v8SdkJobManagerProvider;

  public Pinlytics_Factory(
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<V8SdkJobManager> v8SdkJobManagerProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise surfaces
    // later as a NullPointerException in get.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert v8SdkJobManagerProvider != null;
    this.v8SdkJobManagerProvider = v8SdkJobManagerProvider;
  }

  /**
   * Builds a new Pinlytics on every call; any sharing of instances depends on the providers, not
   * on this factory.
   */
  @Override
  public Pinlytics get() {
    return new Pinlytics(
        loggerProvider.get(), requestManagerProvider.get(), v8SdkJobManagerProvider.get());
  }

  public static Factory<Pinlytics> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<V8SdkJobManager> v8SdkJobManagerProvider) {
    return new Pinlytics_Factory(loggerProvider, requestManagerProvider, v8SdkJobManagerProvider);
  }
}
