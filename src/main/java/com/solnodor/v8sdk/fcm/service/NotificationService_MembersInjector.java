/*
 * Fills the injectable fields of a NotificationService from nine Provider objects passed in once
 * at construction. injectMembers calls get() on every provider and writes each result directly
 * into the matching field of the given instance, so those fields must be visible from this
 * package. The static inject methods each set one field from a provider supplied by the caller and
 * need no injector instance. create is a static shortcut for the constructor that returns the
 * object typed as Dagger's MembersInjector interface.
 */
package com.solnodor.v8sdk.fcm.service;

import android.support.v4.app.NotificationManagerCompat;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.util.InstallChecker;
import com.solnodor.v8sdk.common.util.NotificationUtils;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.FcmConfiguration;
import com.solnodor.v8sdk.fcm.FcmNotificationCallback;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector
    implements MembersInjector<NotificationService> {
  /**
   * Each provider field is fixed at construction and is read only inside injectMembers, whose
   * get() call supplies the value for the field of the same name.
   */
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<NotificationManagerCompat> mNotificationManagerProvider;

  private final Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider;

  private final Provider<InstallChecker> installCheckerProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<FcmNotificationCallback> notificationCallbackProvider;

  private final Provider<FcmConfiguration> fcmConfigurationProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public NotificationService_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<NotificationManagerCompat> mNotificationManagerProvider,
      Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider,
      Provider<InstallChecker> installCheckerProvider,
      Provider<GsonHelper> gsonHelperProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<FcmNotificationCallback> notificationCallbackProvider,
      Provider<FcmConfiguration> fcmConfigurationProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    // These assert lines run only when assertions are enabled for the JVM; with them off, a null
    // provider is stored and fails with NullPointerException when injectMembers calls get() on it.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mNotificationManagerProvider != null;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    assert notificationServiceDispatcherProvider != null;
    this.notificationServiceDispatcherProvider = notificationServiceDispatcherProvider;
    assert installCheckerProvider != null;
    this.installCheckerProvider = installCheckerProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert notificationCallbackProvider != null;
    this.notificationCallbackProvider = notificationCallbackProvider;
    assert fcmConfigurationProvider != null;
    this.fcmConfigurationProvider = fcmConfigurationProvider;
    assert notificationUtilsProvider != null;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor; swapping two providers of
   * the same type would go unnoticed by the compiler.
   */
  public static MembersInjector<NotificationService> create(
      Provider<Picasso> mPicassoProvider,
      Provider<NotificationManagerCompat> mNotificationManagerProvider,
      Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider,
      Provider<InstallChecker> installCheckerProvider,
      Provider<GsonHelper> gsonHelperProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<FcmNotificationCallback> notificationCallbackProvider,
      Provider<FcmConfiguration> fcmConfigurationProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new NotificationService_MembersInjector(
        mPicassoProvider,
        mNotificationManagerProvider,
        notificationServiceDispatcherProvider,
        installCheckerProvider,
        gsonHelperProvider,
        loggerProvider,
        notificationCallbackProvider,
        fcmConfigurationProvider,
        notificationUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Rejecting null before any assignment means a failed call leaves no field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injectMembers call, in this order; whether it yields a shared or a
    // new object depends on the provider. If one get() throws, the fields above it are already set
    // and those below keep their old values.
    instance.mPicasso = mPicassoProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
    instance.notificationServiceDispatcher = notificationServiceDispatcherProvider.get();
    instance.installChecker = installCheckerProvider.get();
    instance.gsonHelper = gsonHelperProvider.get();
    instance.logger = loggerProvider.get();
    instance.notificationCallback = notificationCallbackProvider.get();
    instance.fcmConfiguration = fcmConfigurationProvider.get();
    instance.notificationUtils = notificationUtilsProvider.get();
  }

  /**
   * Like the other static setters below, this does no null check, so a null instance ends in a
   * NullPointerException from the field write.
   */
  public static void injectMPicasso(NotificationService instance, Provider<Picasso> mPicasso) {
    instance.mPicasso = mPicasso.get();
  }

  public static void injectMNotificationManager(
      NotificationService instance, Provider<NotificationManagerCompat> mNotificationManager) {
    instance.mNotificationManager = mNotificationManager.get();
  }

  public static void injectNotificationServiceDispatcher(
      NotificationService instance, Provider<NotificationServiceDispatcher> notificationServiceDispatcher) {
    instance.notificationServiceDispatcher = notificationServiceDispatcher.get();
  }

  public static void injectInstallChecker(
      NotificationService instance, Provider<InstallChecker> installChecker) {
    instance.installChecker = installChecker.get();
  }

  public static void injectGsonHelper(
      NotificationService instance, Provider<GsonHelper> gsonHelper) {
    instance.gsonHelper = gsonHelper.get();
  }

  public static void injectLogger(NotificationService instance, Provider<V8SdkLogger> logger) {
    instance.logger = logger.get();
  }

  public static void injectNotificationCallback(
      NotificationService instance, Provider<FcmNotificationCallback> notificationCallback) {
    instance.notificationCallback = notificationCallback.get();
  }

  public static void injectFcmConfiguration(
      NotificationService instance, Provider<FcmConfiguration> fcmConfiguration) {
    instance.fcmConfiguration = fcmConfiguration.get();
  }

  public static void injectNotificationUtils(
      NotificationService instance, Provider<NotificationUtils> notificationUtils) {
    instance.notificationUtils = notificationUtils.get();
  }
}
