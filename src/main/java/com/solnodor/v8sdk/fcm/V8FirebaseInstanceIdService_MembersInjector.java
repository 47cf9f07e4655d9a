/*
 * Dagger members injector that fills in the logger and firebaseWrapper fields of
 * V8FirebaseInstanceIdService. It can assign them directly because those fields are
 * package-private and this class is in the same package. injectMembers sets both fields from the
 * stored providers and rejects a null target. The static inject methods set a single field from a
 * provider the caller supplies.
 */
package com.solnodor.v8sdk.fcm;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V8FirebaseInstanceIdService_MembersInjector
    implements MembersInjector<V8FirebaseInstanceIdService> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<FirebaseWrapper> firebaseWrapperProvider;

  public V8FirebaseInstanceIdService_MembersInjector(
      Provider<V8SdkLogger> loggerProvider, Provider<FirebaseWrapper> firebaseWrapperProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert firebaseWrapperProvider != null;
    this.firebaseWrapperProvider = firebaseWrapperProvider;
  }

  public static MembersInjector<V8FirebaseInstanceIdService> create(
      Provider<V8SdkLogger> loggerProvider, Provider<FirebaseWrapper> firebaseWrapperProvider) {
    return new V8FirebaseInstanceIdService_MembersInjector(
        loggerProvider, firebaseWrapperProvider);
  }

  @Override
  public void injectMembers(V8FirebaseInstanceIdService instance) {
    // An explicit check gives a clear message for a null target instead of a bare failure on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.firebaseWrapper = firebaseWrapperProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check for null, so a null instance fails on
   * the field assignment.
   */
  public static void injectLogger(
      V8FirebaseInstanceIdService instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectFirebaseWrapper(
      V8FirebaseInstanceIdService instance, Provider<FirebaseWrapper> firebaseWrapperProvider) {
    instance.firebaseWrapper = firebaseWrapperProvider.get();
  }
}
