/*
 * Creates ScheduledRetryJob for Dagger. get passes the provider's logger to the constructor, then
 * runs the members injector, which sets logger again along with the other injected fields.
 */
package com.solnodor.v8sdk.pinlytics.schedule;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduledRetryJob_Factory implements Factory<ScheduledRetryJob> {
  private final MembersInjector<ScheduledRetryJob> scheduledRetryJobMembersInjector;

  private final Provider<V8SdkLogger> loggerProvider;

  public ScheduledRetryJob_Factory(
      MembersInjector<ScheduledRetryJob> scheduledRetryJobMembersInjector,
      Provider<V8SdkLogger> loggerProvider) {
    assert scheduledRetryJobMembersInjector != null;
    this.scheduledRetryJobMembersInjector = scheduledRetryJobMembersInjector;
    // Like the check above, this assert runs only when Java assertions are enabled.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ScheduledRetryJob get() {
    return MembersInjectors.injectMembers(
        scheduledRetryJobMembersInjector, new ScheduledRetryJob(loggerProvider.get()));
  }

  /**
   * Static form of the constructor, returned as the Factory interface.
   */
  public static Factory<ScheduledRetryJob> create(
      MembersInjector<ScheduledRetryJob> scheduledRetryJobMembersInjector,
      Provider<V8SdkLogger> loggerProvider) {
    return new ScheduledRetryJob_Factory(scheduledRetryJobMembersInjector, loggerProvider);
  }
}
