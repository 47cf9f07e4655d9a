/*
 * Dagger members injector that fills the selfUpdater and logger fields of an UpdateReceiver. The
 * constructor keeps the two providers and create wraps it. injectMembers sets both fields from
 * those providers, in that order. Each static inject method sets one field from a provider the
 * caller passes.
 */
package com.evdaro.w.v8.receiver;

import com.solnodor.v8sdk.update.V8SelfUpdater;
import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateReceiver_MembersInjector implements MembersInjector<UpdateReceiver> {
  private final Provider<V8SelfUpdater> selfUpdaterProvider;
  private final Provider<Logger> loggerProvider;

  public UpdateReceiver_MembersInjector(Provider<V8SelfUpdater> selfUpdaterProvider, Provider<Logger> loggerProvider) {  
    // These asserts take effect only when assertions are enabled at runtime.
    assert selfUpdaterProvider != null;
    this.selfUpdaterProvider = selfUpdaterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<UpdateReceiver> create(Provider<V8SelfUpdater> selfUpdaterProvider, Provider<Logger> loggerProvider) {  
      return new UpdateReceiver_MembersInjector(selfUpdaterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(UpdateReceiver instance) {  
    // A null receiver is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.selfUpdater = selfUpdaterProvider.get();  
    instance.logger = loggerProvider.get();  
  }

  public static void injectSelfUpdater(UpdateReceiver instance, Provider<V8SelfUpdater> selfUpdaterProvider) {  
    instance.selfUpdater = selfUpdaterProvider.get();
  }

  public static void injectLogger(UpdateReceiver instance, Provider<Logger> loggerProvider) {  
    instance.logger = loggerProvider.get();
  }
}
