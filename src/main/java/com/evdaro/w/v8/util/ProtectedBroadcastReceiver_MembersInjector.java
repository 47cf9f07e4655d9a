/*
 * Fills the logger field of a ProtectedBroadcastReceiver from a Provider, fetching a Logger on
 * every injection.
 */
package com.evdaro.w.v8.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectedBroadcastReceiver_MembersInjector implements MembersInjector<ProtectedBroadcastReceiver> {
  private final Provider<Logger> loggerProvider;

  public ProtectedBroadcastReceiver_MembersInjector(Provider<Logger> loggerProvider) {  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ProtectedBroadcastReceiver> create(Provider<Logger> loggerProvider) {  
    return new ProtectedBroadcastReceiver_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ProtectedBroadcastReceiver instance) {  
    // injectMembers checks for null explicitly, whereas the static injectLogger writes the field
    // directly and so fails on a null instance at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
  }

  public static void injectLogger(ProtectedBroadcastReceiver instance, Provider<Logger> loggerProvider) {  
    instance.logger = loggerProvider.get();
  }
}
