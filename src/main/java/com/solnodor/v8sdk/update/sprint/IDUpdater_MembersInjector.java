/*
 * Fills an IDUpdater's logger, gsonHelper and failedUpdateHandler fields from stored providers,
 * either together via injectMembers or singly via the static inject methods. Each injection calls
 * get() anew, so reuse of instances across services depends on the providers' scoping.
 */
package com.solnodor.v8sdk.update.sprint;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService_MembersInjector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDUpdater_MembersInjector implements MembersInjector<IDUpdater> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<FailedUpdateHandler> failedUpdateHandlerProvider;

  public IDUpdater_MembersInjector(Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider, Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    // Only checked with assertions enabled; a null provider otherwise fails at its first get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert failedUpdateHandlerProvider != null;
    this.failedUpdateHandlerProvider = failedUpdateHandlerProvider;
  }

  public static MembersInjector<IDUpdater> create(Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider, Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    return new IDUpdater_MembersInjector(loggerProvider, gsonHelperProvider, failedUpdateHandlerProvider);
  }

  @Override
  public void injectMembers(IDUpdater instance) {
    // Rejects a null target up front with an explicit message, instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The logger provider goes to the base-class injector first and is asked again for this
    // class's own field, so with an unscoped provider the two can receive separate logger objects.
    AsyncJobIntentService_MembersInjector.injectLogger(instance, loggerProvider);
    instance.logger = loggerProvider.get();
    instance.gsonHelper = gsonHelperProvider.get();
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
  }

  public static void injectLogger(IDUpdater instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectGsonHelper(IDUpdater instance, Provider<GsonHelper> gsonHelperProvider) {
    instance.gsonHelper = gsonHelperProvider.get();
  }

  public static void injectFailedUpdateHandler(IDUpdater instance, Provider<FailedUpdateHandler> failedUpdateHandlerProvider) {
    instance.failedUpdateHandler = failedUpdateHandlerProvider.get();
  }
}
