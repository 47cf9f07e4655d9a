/*
 * Fills the package-private logger field of an AsyncJobIntentService from a V8SdkLogger provider;
 * sharing the service's package is what lets it write the field directly.
 */
package com.solnodor.v8sdk.common.jobs;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsyncJobIntentService_MembersInjector
    implements MembersInjector<AsyncJobIntentService> {
  private final Provider<V8SdkLogger> loggerProvider;

  public AsyncJobIntentService_MembersInjector(Provider<V8SdkLogger> loggerProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AsyncJobIntentService> create(
      Provider<V8SdkLogger> loggerProvider) {
    return new AsyncJobIntentService_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(AsyncJobIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each service instance receives whatever logger
    // it returns at that moment.
    instance.logger = loggerProvider.get();
  }

  public static void injectLogger(
      AsyncJobIntentService instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
