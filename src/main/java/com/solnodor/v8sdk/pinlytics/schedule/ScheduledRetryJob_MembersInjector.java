/*
 * Fills the injected fields of a ScheduledRetryJob from four providers. injectMembers sets all
 * four in one call. The static inject methods each set a single field, for callers that inject
 * fields one at a time. Each assignment calls its provider's get at injection time.
 */
package com.solnodor.v8sdk.pinlytics.schedule;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.pinlytics.network.RequestManager;
import com.solnodor.v8sdk.pinlytics.pref.ScheduledRetryPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledRetryJob_MembersInjector implements MembersInjector<ScheduledRetryJob> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<ScheduledRetryPreferences> scheduledRetryPrefsProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<Context> contextProvider;

  public ScheduledRetryJob_MembersInjector(
      Provider<V8SdkLogger> loggerProvider,
      Provider<ScheduledRetryPreferences> scheduledRetryPrefsProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<Context> contextProvider) {
    // These asserts reject null providers only when Java assertions are enabled.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert scheduledRetryPrefsProvider != null;
    this.scheduledRetryPrefsProvider = scheduledRetryPrefsProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Static form of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ScheduledRetryJob> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<ScheduledRetryPreferences> scheduledRetryPrefsProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<Context> contextProvider) {
    return new ScheduledRetryJob_MembersInjector(
        loggerProvider, scheduledRetryPrefsProvider, requestManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(ScheduledRetryJob instance) {
    // A null job fails here with a NullPointerException that carries a message, before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This replaces the logger passed to the job's constructor, so the job ends up with whatever
    // this provider returns.
    instance.logger = loggerProvider.get();
    instance.scheduledRetryPrefs = scheduledRetryPrefsProvider.get();
    instance.requestManager = requestManagerProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not check instance, so a null job throws a plain
   * NullPointerException on the field write.
   */
  public static void injectLogger(
      ScheduledRetryJob instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectScheduledRetryPrefs(
      ScheduledRetryJob instance,
      Provider<ScheduledRetryPreferences> scheduledRetryPrefsProvider) {
    instance.scheduledRetryPrefs = scheduledRetryPrefsProvider.get();
  }

  public static void injectRequestManager(
      ScheduledRetryJob instance, Provider<RequestManager> requestManagerProvider) {
    instance.requestManager = requestManagerProvider.get();
  }

  public static void injectContext(ScheduledRetryJob instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
