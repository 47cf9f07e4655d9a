/*
 * Sets the logger field of a TopAppsPresenterService from a Logger provider. injectMembers rejects
 * a null target with a NullPointerException, while the static injectLogger does no null check of
 * its own.
 */
package com.evdaro.w.v8.presentation.presenter;

import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopAppsPresenterService_MembersInjector
    implements MembersInjector<TopAppsPresenterService> {
  private final Provider<Logger> loggerProvider;

  public TopAppsPresenterService_MembersInjector(Provider<Logger> loggerProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<TopAppsPresenterService> create(Provider<Logger> loggerProvider) {
    return new TopAppsPresenterService_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(TopAppsPresenterService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether services share one Logger depends on the
    // provider.
    instance.logger = loggerProvider.get();
  }

  public static void injectLogger(
      TopAppsPresenterService instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
