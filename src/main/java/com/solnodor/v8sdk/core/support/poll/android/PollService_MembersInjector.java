/*
 * Fills PollService's log and smartPollManager fields from Dagger providers. injectMembers pulls
 * one value from each provider per call and assigns it directly, so both fields must remain
 * non-private in this package.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.poll.SmartPollManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollService_MembersInjector implements MembersInjector<PollService> {
  private final Provider<V8SdkLogger> logProvider;

  private final Provider<SmartPollManager> smartPollManagerProvider;

  public PollService_MembersInjector(
      Provider<V8SdkLogger> logProvider, Provider<SmartPollManager> smartPollManagerProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert logProvider != null;
    this.logProvider = logProvider;
    assert smartPollManagerProvider != null;
    this.smartPollManagerProvider = smartPollManagerProvider;
  }

  @Override
  public void injectMembers(PollService instance) {
    // A null service is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.log = logProvider.get();
    instance.smartPollManager = smartPollManagerProvider.get();
  }

  public static MembersInjector<PollService> create(
      Provider<V8SdkLogger> logProvider, Provider<SmartPollManager> smartPollManagerProvider) {
    return new PollService_MembersInjector(logProvider, smartPollManagerProvider);
  }

  /**
   * Single-field setters for callers that inject one member at a time. They skip the null check on
   * the instance.
   */
  public static void injectLog(PollService instance, Provider<V8SdkLogger> logProvider) {
    instance.log = logProvider.get();
  }

  public static void injectSmartPollManager(
      PollService instance, Provider<SmartPollManager> smartPollManagerProvider) {
    instance.smartPollManager = smartPollManagerProvider.get();
  }
}
