/*
 * Fills the logger and selfUpdater fields of a SelfUpdateReceiver from two Providers, following
 * Dagger's MembersInjector contract. injectMembers sets both fields, and each static helper sets
 * one; each of them calls get() on the provider every time it sets a field.
 */
package com.solnodor.v8sdk.update;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfUpdateReceiver_MembersInjector
  implements MembersInjector<SelfUpdateReceiver> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<V8SelfUpdater> selfUpdaterProvider;

  public SelfUpdateReceiver_MembersInjector(
      Provider<V8SdkLogger> loggerProvider, Provider<V8SelfUpdater> selfUpdaterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert selfUpdaterProvider != null;
    this.selfUpdaterProvider = selfUpdaterProvider;
  }

  public static MembersInjector<SelfUpdateReceiver> create(
      Provider<V8SdkLogger> loggerProvider, Provider<V8SelfUpdater> selfUpdaterProvider) {
    return new SelfUpdateReceiver_MembersInjector(loggerProvider, selfUpdaterProvider);
  }

  @Override
  public void injectMembers(SelfUpdateReceiver instance) {
    // A null target is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.selfUpdater = selfUpdaterProvider.get();
  }

  public static void injectLogger(
      SelfUpdateReceiver instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectSelfUpdater(
      SelfUpdateReceiver instance, Provider<V8SelfUpdater> selfUpdaterProvider) {
    instance.selfUpdater = selfUpdaterProvider.get();
  }
}
