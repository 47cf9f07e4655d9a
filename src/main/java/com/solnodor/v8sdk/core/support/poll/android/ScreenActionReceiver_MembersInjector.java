/*
 * Sets ScreenActionReceiver's log field from a Dagger provider. injectMembers rejects a null
 * receiver, while injectLog sets the same field without that check.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenActionReceiver_MembersInjector
    implements MembersInjector<ScreenActionReceiver> {
  private final Provider<V8SdkLogger> logProvider;

  /**
   * A null provider is caught here only with assertions enabled.
   */
  public ScreenActionReceiver_MembersInjector(Provider<V8SdkLogger> logProvider) {
    assert logProvider != null;
    this.logProvider = logProvider;
  }

  @Override
  public void injectMembers(ScreenActionReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so ScreenActionReceiver.log must stay non-private.
    instance.log = logProvider.get();
  }

  public static MembersInjector<ScreenActionReceiver> create(Provider<V8SdkLogger> logProvider) {
    return new ScreenActionReceiver_MembersInjector(logProvider);
  }

  public static void injectLog(ScreenActionReceiver instance, Provider<V8SdkLogger> logProvider) {
    instance.log = logProvider.get();
  }
}
