/*
 * Sets the package-private logger and dispatcher fields of NotificationReceiver from their
 * providers. injectMembers sets both fields, while each static method sets just one.
 */
package com.solnodor.v8sdk.fcm.service;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector
    implements MembersInjector<NotificationReceiver> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider;

  public NotificationReceiver_MembersInjector(
      Provider<V8SdkLogger> loggerProvider,
      Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider) {
    // These checks run only with Java assertions enabled.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert notificationServiceDispatcherProvider != null;
    this.notificationServiceDispatcherProvider = notificationServiceDispatcherProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider) {
    return new NotificationReceiver_MembersInjector(
        loggerProvider, notificationServiceDispatcherProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // Only this method rejects a null instance with a message. The static methods below would fail
    // on the field write with a plain NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The logger is set before the dispatcher, and each provider is asked for a value once per
    // injection.
    instance.logger = loggerProvider.get();
    instance.notificationServiceDispatcher = notificationServiceDispatcherProvider.get();
  }

  /**
   * Sets only the logger and leaves the dispatcher field as it was.
   */
  public static void injectLogger(
      NotificationReceiver instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectNotificationServiceDispatcher(
      NotificationReceiver instance,
      Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider) {
    // Sets only the dispatcher and leaves the logger field as it was.
    instance.notificationServiceDispatcher = notificationServiceDispatcherProvider.get();
  }
}
