/*
 * Builds RetryUpdateJob instances for Dagger. get() constructs the job from three providers and
 * then passes it through a MembersInjector before returning it. The constructor and the static
 * create method take the injector and the providers in the same order.
 */
package com.solnodor.v8sdk.update.failure;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.V8SelfUpdater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RetryUpdateJob_Factory implements Factory<RetryUpdateJob> {
  private final MembersInjector<RetryUpdateJob> retryUpdateJobMembersInjector;

  private final Provider<V8SelfUpdater> selfUpdaterProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  public RetryUpdateJob_Factory(
      MembersInjector<RetryUpdateJob> retryUpdateJobMembersInjector,
      Provider<V8SelfUpdater> selfUpdaterProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<GsonHelper> gsonHelperProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert retryUpdateJobMembersInjector != null;
    this.retryUpdateJobMembersInjector = retryUpdateJobMembersInjector;
    assert selfUpdaterProvider != null;
    this.selfUpdaterProvider = selfUpdaterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
  }

  @Override
  public RetryUpdateJob get() {
    // The job is constructed first and its members are injected second, so anything injected into
    // fields or methods is set after the three constructor dependencies. The instance returned is
    // the one that was injected.
    return MembersInjectors.injectMembers(
        retryUpdateJobMembersInjector,
        new RetryUpdateJob(
            selfUpdaterProvider.get(), loggerProvider.get(), gsonHelperProvider.get()));
  }

  public static Factory<RetryUpdateJob> create(
      MembersInjector<RetryUpdateJob> retryUpdateJobMembersInjector,
      Provider<V8SelfUpdater> selfUpdaterProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<GsonHelper> gsonHelperProvider) {
    return new RetryUpdateJob_Factory(
        retryUpdateJobMembersInjector, selfUpdaterProvider, loggerProvider, gsonHelperProvider);
  }
}
