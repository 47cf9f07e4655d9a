/*
 * Dagger members injector for V8FirebaseMessagingService that assigns its logger and
 * messageHandler fields directly, which works because those fields are reachable from this
 * package. injectMembers fills both fields from the providers stored at construction and throws on
 * a null service. The static helpers fill one field at a time from a provider passed in by the
 * caller.
 */
package com.solnodor.v8sdk.fcm;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V8FirebaseMessagingService_MembersInjector
    implements MembersInjector<V8FirebaseMessagingService> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<FcmMessageHandler> messageHandlerProvider;

  public V8FirebaseMessagingService_MembersInjector(
      Provider<V8SdkLogger> loggerProvider, Provider<FcmMessageHandler> messageHandlerProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert messageHandlerProvider != null;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  public static MembersInjector<V8FirebaseMessagingService> create(
      Provider<V8SdkLogger> loggerProvider, Provider<FcmMessageHandler> messageHandlerProvider) {
    return new V8FirebaseMessagingService_MembersInjector(loggerProvider, messageHandlerProvider);
  }

  @Override
  public void injectMembers(V8FirebaseMessagingService instance) {
    // A null service is rejected up front with a descriptive NullPointerException before any
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.messageHandler = messageHandlerProvider.get();
  }

  public static void injectLogger(
      V8FirebaseMessagingService instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  /**
   * Each call asks the provider again, so whether the handler is shared between services depends
   * on the provider's scoping.
   */
  public static void injectMessageHandler(
      V8FirebaseMessagingService instance, Provider<FcmMessageHandler> messageHandlerProvider) {
    instance.messageHandler = messageHandlerProvider.get();
  }
}
