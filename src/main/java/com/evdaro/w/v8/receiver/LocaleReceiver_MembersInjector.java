/*
 * Dagger members injector that assigns the delegate field of a LocaleReceiver. injectMembers uses
 * the provider stored at construction, and the static injectDelegate uses a provider from the
 * caller.
 */
package com.evdaro.w.v8.receiver;

import com.solnodor.v8sdk.app.support.content.LocaleBroadcastReceiverDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleReceiver_MembersInjector implements MembersInjector<LocaleReceiver> {
  private final Provider<LocaleBroadcastReceiverDelegate> delegateProvider;

  public LocaleReceiver_MembersInjector(Provider<LocaleBroadcastReceiverDelegate> delegateProvider) {  
    // This is enforced only when assertions are enabled at runtime.
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<LocaleReceiver> create(Provider<LocaleBroadcastReceiverDelegate> delegateProvider) {  
      return new LocaleReceiver_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(LocaleReceiver instance) {  
    // A null receiver raises NullPointerException before delegateProvider.get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.delegate = delegateProvider.get();  
  }

  public static void injectDelegate(LocaleReceiver instance, Provider<LocaleBroadcastReceiverDelegate> delegateProvider) {  
    instance.delegate = delegateProvider.get();
  }
}
