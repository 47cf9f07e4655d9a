/*
 * Dagger factory that builds a new NotificationUtils on each get. It draws the compat manager, OS
 * version info, Context and NotificationManager from their providers, in constructor order, at
 * call time.
 */
package com.solnodor.v8sdk.common.util;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.solnodor.v8sdk.common.info.OsVersionInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<OsVersionInfo> osVersionInfoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationUtils_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<OsVersionInfo> osVersionInfoProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {  
    // These asserts run only with assertions enabled. The providers are not invoked here, so their
    // values may still be null later; NotificationUtils handles a null NotificationManager by
    // skipping its channel work.
    assert notificationManagerCompatProvider != null;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    assert osVersionInfoProvider != null;
    this.osVersionInfoProvider = osVersionInfoProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationUtils get() {  
    // Each call asks every provider afresh, so whether instances are shared depends on how the
    // providers themselves are scoped.
    return new NotificationUtils(notificationManagerCompatProvider.get(), osVersionInfoProvider.get(), contextProvider.get(), notificationManagerProvider.get());  
  }

  public static Factory<NotificationUtils> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<OsVersionInfo> osVersionInfoProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {  
    // Static entry point that returns a new factory. The factory holds the providers but builds
    // nothing until get is called.
    return new NotificationUtils_Factory(notificationManagerCompatProvider, osVersionInfoProvider, contextProvider, notificationManagerProvider);
  }
}
