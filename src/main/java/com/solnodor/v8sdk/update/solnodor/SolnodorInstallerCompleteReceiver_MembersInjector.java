/*
 * Sets SolnodorInstallerCompleteReceiver's logger and failedUpdateHandler from two providers.
 * injectMembers sets both, and each static method sets one. Unlike the service injectors, it calls
 * no base-class injector, because BroadcastReceiver has no injected fields.
 */
package com.solnodor.v8sdk.update.solnodor;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolnodorInstallerCompleteReceiver_MembersInjector
    implements MembersInjector<SolnodorInstallerCompleteReceiver> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<FailedUpdateHandler> failedUpdateHandlerProvider;

  public SolnodorInstallerCompleteReceiver_MembersInjector(
      Provider<V8SdkLogger> loggerProvider,
      Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider fails when it
    // is first used.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert failedUpdateHandlerProvider != null;
    this.failedUpdateHandlerProvider = failedUpdateHandlerProvider;
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static MembersInjector<SolnodorInstallerCompleteReceiver> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    return new SolnodorInstallerCompleteReceiver_MembersInjector(
        loggerProvider, failedUpdateHandlerProvider);
  }

  @Override
  public void injectMembers(SolnodorInstallerCompleteReceiver instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so injecting the same receiver twice replaces both
    // fields.
    instance.logger = loggerProvider.get();
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
  }

  public static void injectLogger(
      SolnodorInstallerCompleteReceiver instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectFailedUpdateHandler(
      SolnodorInstallerCompleteReceiver instance,
      Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
  }
}
