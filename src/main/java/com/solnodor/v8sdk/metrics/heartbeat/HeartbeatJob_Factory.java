/*
 * Builds HeartbeatJob instances for Dagger. Each get constructs a job from five providers (logger,
 * container heartbeat params, V8Metrics, notification utilities and V8Core), then passes it
 * through a members injector before returning it. The providers and the injector are captured
 * once, through the constructor or the static create method.
 */
package com.solnodor.v8sdk.metrics.heartbeat;

import com.solnodor.v8sdk.common.util.NotificationUtils;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.metrics.ContainerHeartBeatParams;
import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HeartbeatJob_Factory implements Factory<HeartbeatJob> {
  /**
   * Applied after construction, so any injected members of HeartbeatJob are set only once the
   * constructor has finished.
   */
  private final MembersInjector<HeartbeatJob> heartbeatJobMembersInjector;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<ContainerHeartBeatParams> containerHBParamsProvider;

  private final Provider<V8Metrics> v8MetricsProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<V8Core> v8coreProvider;

  public HeartbeatJob_Factory(
      MembersInjector<HeartbeatJob> heartbeatJobMembersInjector,
      Provider<V8SdkLogger> loggerProvider,
      Provider<ContainerHeartBeatParams> containerHBParamsProvider,
      Provider<V8Metrics> v8MetricsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<V8Core> v8coreProvider) {
    // These asserts guard against null only when assertions are enabled in the JVM; otherwise a
    // missing provider fails on the first get.
    assert heartbeatJobMembersInjector != null;
    this.heartbeatJobMembersInjector = heartbeatJobMembersInjector;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert containerHBParamsProvider != null;
    this.containerHBParamsProvider = containerHBParamsProvider;
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
    assert notificationUtilsProvider != null;
    this.notificationUtilsProvider = notificationUtilsProvider;
    assert v8coreProvider != null;
    this.v8coreProvider = v8coreProvider;
  }

  @Override
  public HeartbeatJob get() {
    // Every call asks each provider again, so a job receives a new V8Metrics only if that provider
    // is unscoped; the argument order must follow the HeartbeatJob constructor.
    return MembersInjectors.injectMembers(
        heartbeatJobMembersInjector,
        new HeartbeatJob(
            loggerProvider.get(),
            containerHBParamsProvider.get(),
            v8MetricsProvider.get(),
            notificationUtilsProvider.get(),
            v8coreProvider.get()));
  }

  /**
   * Static factory method taking the same parameters as the constructor.
   */
  public static Factory<HeartbeatJob> create(
      MembersInjector<HeartbeatJob> heartbeatJobMembersInjector,
      Provider<V8SdkLogger> loggerProvider,
      Provider<ContainerHeartBeatParams> containerHBParamsProvider,
      Provider<V8Metrics> v8MetricsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<V8Core> v8coreProvider) {
    return new HeartbeatJob_Factory(
        heartbeatJobMembersInjector,
        loggerProvider,
        containerHBParamsProvider,
        v8MetricsProvider,
        notificationUtilsProvider,
        v8coreProvider);
  }
}
