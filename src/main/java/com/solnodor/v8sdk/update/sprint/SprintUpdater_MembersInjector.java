/*
 * Fills a SprintUpdater's four injected fields (logger, gsonHelper, failedUpdateHandler and
 * installerHelper) from providers stored at construction. injectMembers sets all of them in one
 * pass after a null check, and the static inject methods each set a single field. Each call takes
 * a fresh value from the matching provider, so sharing across services depends on provider scope.
 */
package com.solnodor.v8sdk.update.sprint;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService_MembersInjector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SprintUpdater_MembersInjector implements MembersInjector<SprintUpdater> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<FailedUpdateHandler> failedUpdateHandlerProvider;

  private final Provider<InstallerHelper> installerHelperProvider;

  public SprintUpdater_MembersInjector(Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider, Provider<FailedUpdateHandler> failedUpdateHandlerProvider, Provider<InstallerHelper> installerHelperProvider) {
    // Checked only when assertions are enabled; a null provider would otherwise fail at the first
    // injection.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert failedUpdateHandlerProvider != null;
    this.failedUpdateHandlerProvider = failedUpdateHandlerProvider;
    assert installerHelperProvider != null;
    this.installerHelperProvider = installerHelperProvider;
  }

  public static MembersInjector<SprintUpdater> create(Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider, Provider<FailedUpdateHandler> failedUpdateHandlerProvider, Provider<InstallerHelper> installerHelperProvider) {
    return new SprintUpdater_MembersInjector(loggerProvider, gsonHelperProvider, failedUpdateHandlerProvider, installerHelperProvider);
  }

  @Override
  public void injectMembers(SprintUpdater instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector receives the logger provider before this class's own logger field is
    // assigned with another get(), so the two may end up with different loggers when the provider
    // is unscoped.
    AsyncJobIntentService_MembersInjector.injectLogger(instance, loggerProvider);
    instance.logger = loggerProvider.get();
    instance.gsonHelper = gsonHelperProvider.get();
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
    // installerHelper must be set before onHandleWorkAsync runs, because that method registers
    // this service as its listener and binds it.
    instance.installerHelper = installerHelperProvider.get();
  }

  public static void injectLogger(SprintUpdater instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectGsonHelper(SprintUpdater instance, Provider<GsonHelper> gsonHelperProvider) {
    instance.gsonHelper = gsonHelperProvider.get();
  }

  public static void injectFailedUpdateHandler(SprintUpdater instance, Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
  }

  public static void injectInstallerHelper(SprintUpdater instance, Provider<InstallerHelper> installerHelperProvider) {
    instance.installerHelper = installerHelperProvider.get();
  }
}
