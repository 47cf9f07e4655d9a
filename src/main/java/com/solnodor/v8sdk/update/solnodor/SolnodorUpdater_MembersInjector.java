/*
 * Sets SolnodorUpdater's injected logger and gsonHelper. injectMembers first fills the
 * AsyncJobIntentService base-class logger through that class's injector, then both fields declared
 * here. Each static method sets one field.
 */
package com.solnodor.v8sdk.update.solnodor;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService_MembersInjector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolnodorUpdater_MembersInjector implements MembersInjector<SolnodorUpdater> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  public SolnodorUpdater_MembersInjector(
      Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider) {
    // These asserts run only when Java assertions are enabled.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
  }

  public static MembersInjector<SolnodorUpdater> create(
      Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider) {
    return new SolnodorUpdater_MembersInjector(loggerProvider, gsonHelperProvider);
  }

  @Override
  public void injectMembers(SolnodorUpdater instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class and subclass loggers come from separate get() calls on the same provider.
    AsyncJobIntentService_MembersInjector.injectLogger(instance, loggerProvider);
    instance.logger = loggerProvider.get();
    instance.gsonHelper = gsonHelperProvider.get();
  }

  /**
   * Sets only the subclass field, not the base-class logger that injectMembers also fills.
   */
  public static void injectLogger(SolnodorUpdater instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectGsonHelper(
      SolnodorUpdater instance, Provider<GsonHelper> gsonHelperProvider) {
    instance.gsonHelper = gsonHelperProvider.get();
  }
}
