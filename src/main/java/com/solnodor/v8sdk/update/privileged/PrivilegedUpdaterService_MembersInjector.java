/*
 * Fills the injected fields of a PrivilegedUpdaterService from three providers, either all at once
 * through injectMembers or one field at a time through the static inject methods. The providers
 * are stored at construction, and each injection calls get() again, so whether repeated injections
 * share instances depends on how each provider is scoped.
 */
package com.solnodor.v8sdk.update.privileged;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService_MembersInjector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivilegedUpdaterService_MembersInjector implements MembersInjector<PrivilegedUpdaterService> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<PrivilegedUpdater> updaterProvider;

  public PrivilegedUpdaterService_MembersInjector(Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider, Provider<PrivilegedUpdater> updaterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at its first get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
  }

  public static MembersInjector<PrivilegedUpdaterService> create(Provider<V8SdkLogger> loggerProvider, Provider<GsonHelper> gsonHelperProvider, Provider<PrivilegedUpdater> updaterProvider) {
    return new PrivilegedUpdaterService_MembersInjector(loggerProvider, gsonHelperProvider, updaterProvider);
  }

  @Override
  public void injectMembers(PrivilegedUpdaterService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The logger provider goes to AsyncJobIntentService_MembersInjector.injectLogger first, and
    // this class's own logger field then gets a separate get() result, so the two may hold
    // different loggers if the provider is unscoped.
    AsyncJobIntentService_MembersInjector.injectLogger(instance, loggerProvider);
    instance.logger = loggerProvider.get();
    instance.gsonHelper = gsonHelperProvider.get();
    instance.updater = updaterProvider.get();
  }

  public static void injectLogger(PrivilegedUpdaterService instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectGsonHelper(PrivilegedUpdaterService instance, Provider<GsonHelper> gsonHelperProvider) {
    instance.gsonHelper = gsonHelperProvider.get();
  }

  public static void injectUpdater(PrivilegedUpdaterService instance, Provider<PrivilegedUpdater> updaterProvider) {
    instance.updater = updaterProvider.get();
  }
}
