/*
 * Dagger factory for FirebaseWrapper that takes only a Context provider and builds the wrapper
 * through its injectable constructor.
 */
package com.solnodor.v8sdk.fcm.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseWrapper_Factory implements Factory<FirebaseWrapper> {
  private final Provider<Context> contextProvider;

  public FirebaseWrapper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseWrapper get() {
    // A fresh wrapper is built on every call; nothing is cached at this level.
    return new FirebaseWrapper(contextProvider.get());
  }

  public static Factory<FirebaseWrapper> create(Provider<Context> contextProvider) {
    return new FirebaseWrapper_Factory(contextProvider);
  }
}
