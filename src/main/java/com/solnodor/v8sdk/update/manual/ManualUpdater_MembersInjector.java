/*
 * Fills ManualUpdater's injected fields from three providers. injectMembers sets the logger held
 * by the AsyncJobIntentService base class through that class's own injector, then ManualUpdater's
 * own logger, failedUpdateHandler and gsonHelper. Each static inject method sets just one field.
 */
package com.solnodor.v8sdk.update.manual;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService_MembersInjector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualUpdater_MembersInjector implements MembersInjector<ManualUpdater> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<FailedUpdateHandler> failedUpdateHandlerProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  public ManualUpdater_MembersInjector(
      Provider<V8SdkLogger> loggerProvider,
      Provider<FailedUpdateHandler> failedUpdateHandlerProvider,
      Provider<GsonHelper> gsonHelperProvider) {
    // These asserts run only with Java assertions enabled, so otherwise a null provider fails only
    // when injectMembers calls it.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert failedUpdateHandlerProvider != null;
    this.failedUpdateHandlerProvider = failedUpdateHandlerProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static MembersInjector<ManualUpdater> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<FailedUpdateHandler> failedUpdateHandlerProvider,
      Provider<GsonHelper> gsonHelperProvider) {
    return new ManualUpdater_MembersInjector(
        loggerProvider, failedUpdateHandlerProvider, gsonHelperProvider);
  }

  @Override
  public void injectMembers(ManualUpdater instance) {
    // A null target throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class logger and this class's logger each come from a separate provider call, so
    // whether they share one V8SdkLogger depends on that provider.
    AsyncJobIntentService_MembersInjector.injectLogger(instance, loggerProvider);
    instance.logger = loggerProvider.get();
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
    instance.gsonHelper = gsonHelperProvider.get();
  }

  /**
   * Sets only ManualUpdater's own logger, not the base-class logger that injectMembers also fills.
   */
  public static void injectLogger(
      ManualUpdater instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectFailedUpdateHandler(
      ManualUpdater instance, Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
  }

  public static void injectGsonHelper(
      ManualUpdater instance, Provider<GsonHelper> gsonHelperProvider) {
    instance.gsonHelper = gsonHelperProvider.get();
  }
}
