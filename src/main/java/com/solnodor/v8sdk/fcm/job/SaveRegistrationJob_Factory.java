/*
 * Builds SaveRegistrationJob instances for Dagger. It keeps one provider for each constructor
 * argument, plus a members injector. On each get(), it takes a value from every provider, calls
 * the constructor, and then runs the members injector on the new job before returning it. create
 * is a static shortcut to the constructor.
 */
package com.solnodor.v8sdk.fcm.job;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.fcm.data.network.RequestManager;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveRegistrationJob_Factory implements Factory<SaveRegistrationJob> {
  private final MembersInjector<SaveRegistrationJob> saveRegistrationJobMembersInjector;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<FirebaseWrapper> firebaseWrapperProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<FcmMetricsReporter> metricsReporterProvider;

  public SaveRegistrationJob_Factory(
      MembersInjector<SaveRegistrationJob> saveRegistrationJobMembersInjector,
      Provider<V8SdkLogger> loggerProvider,
      Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<FcmMetricsReporter> metricsReporterProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored and only fails later, in get().
    assert saveRegistrationJobMembersInjector != null;
    this.saveRegistrationJobMembersInjector = saveRegistrationJobMembersInjector;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert firebaseWrapperProvider != null;
    this.firebaseWrapperProvider = firebaseWrapperProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public SaveRegistrationJob get() {
    // Each call builds a new job. Whether the logger, wrapper, request manager and reporter are
    // shared across jobs depends on how their providers are scoped. Member injection runs after
    // construction, so any injected fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        saveRegistrationJobMembersInjector,
        new SaveRegistrationJob(
            loggerProvider.get(),
            firebaseWrapperProvider.get(),
            requestManagerProvider.get(),
            metricsReporterProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and simply forwards them.
   */
  public static Factory<SaveRegistrationJob> create(
      MembersInjector<SaveRegistrationJob> saveRegistrationJobMembersInjector,
      Provider<V8SdkLogger> loggerProvider,
      Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<FcmMetricsReporter> metricsReporterProvider) {
    return new SaveRegistrationJob_Factory(
        saveRegistrationJobMembersInjector,
        loggerProvider,
        firebaseWrapperProvider,
        requestManagerProvider,
        metricsReporterProvider);
  }
}
