/*
 * Sets the v8Fcm field of a V8Preferences for Dagger from a provider. injectMembers rejects a null
 * instance with a NullPointerException; the static injectV8Fcm does the same assignment without
 * that check.
 */
package com.solnodor.v8sdk.prefs;

import com.solnodor.v8sdk.fcm.V8Fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V8Preferences_MembersInjector implements MembersInjector<V8Preferences> {
  private final Provider<V8Fcm> v8FcmProvider;

  public V8Preferences_MembersInjector(Provider<V8Fcm> v8FcmProvider) {
    assert v8FcmProvider != null;
    this.v8FcmProvider = v8FcmProvider;
  }

  public static MembersInjector<V8Preferences> create(Provider<V8Fcm> v8FcmProvider) {
    return new V8Preferences_MembersInjector(v8FcmProvider);
  }

  @Override
  public void injectMembers(V8Preferences instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether instances share one V8Fcm depends on how
    // the provider is scoped.
    instance.v8Fcm = v8FcmProvider.get();
  }

  public static void injectV8Fcm(V8Preferences instance, Provider<V8Fcm> v8FcmProvider) {
    instance.v8Fcm = v8FcmProvider.get();
  }
}
