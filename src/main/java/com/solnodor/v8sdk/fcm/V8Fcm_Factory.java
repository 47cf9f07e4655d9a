/*
 * Dagger factory that creates V8Fcm instances from providers for a notification service
 * dispatcher, a logger, a job manager and a Firebase wrapper. The constructor only stores the
 * providers. get then pulls one value from each provider and passes them in constructor order.
 * Because no result is cached here, two get calls yield two V8Fcm objects unless the caller adds
 * scoping of its own.
 */
package com.solnodor.v8sdk.fcm;

import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.service.NotificationServiceDispatcher;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8Fcm_Factory implements Factory<V8Fcm> {
  private final Provider<NotificationServiceDispatcher> dispatcherProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<V8SdkJobManager> v8SdkJobManagerProvider;

  private final Provider<FirebaseWrapper> firebaseWrapperProvider;

  public V8Fcm_Factory(
      Provider<NotificationServiceDispatcher> dispatcherProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<V8SdkJobManager> v8SdkJobManagerProvider,
      Provider<FirebaseWrapper> firebaseWrapperProvider) {
    // Null checks happen only under enabled assertions, so in normal runs a missing provider is
    // detected only when get dereferences it.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert v8SdkJobManagerProvider != null;
    this.v8SdkJobManagerProvider = v8SdkJobManagerProvider;
    assert firebaseWrapperProvider != null;
    this.firebaseWrapperProvider = firebaseWrapperProvider;
  }

  @Override
  public V8Fcm get() {
    // The argument order must match V8Fcm's constructor parameters; the four types differ, so a
    // mismatch would not compile.
    return new V8Fcm(
        dispatcherProvider.get(),
        loggerProvider.get(),
        v8SdkJobManagerProvider.get(),
        firebaseWrapperProvider.get());
  }

  public static Factory<V8Fcm> create(
      Provider<NotificationServiceDispatcher> dispatcherProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<V8SdkJobManager> v8SdkJobManagerProvider,
      Provider<FirebaseWrapper> firebaseWrapperProvider) {
    // Static shortcut used in place of the constructor, typed as the Factory interface.
    return new V8Fcm_Factory(
        dispatcherProvider, loggerProvider, v8SdkJobManagerProvider, firebaseWrapperProvider);
  }
}
