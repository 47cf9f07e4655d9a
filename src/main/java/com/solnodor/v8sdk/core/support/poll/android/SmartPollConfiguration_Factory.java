/*
 * Creates a SmartPollConfiguration from five providers, one per constructor parameter. create and
 * the constructor only store the providers, and nothing is built until get is called. Each get
 * call pulls a fresh value from every provider and returns a new SmartPollConfiguration, so this
 * factory does not share instances by itself.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import android.content.Context;

import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartPollConfiguration_Factory implements Factory<SmartPollConfiguration> {
  private final Provider<V8SdkLogger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OsVersionInfo> osVersionInfoProvider;

  private final Provider<PeriodPollConfiguration> periodPollConfigurationProvider;

  private final Provider<PollService.PollServiceStarter> pollServiceStarterProvider;

  public SmartPollConfiguration_Factory(
      Provider<V8SdkLogger> logProvider,
      Provider<Context> contextProvider,
      Provider<OsVersionInfo> osVersionInfoProvider,
      Provider<PeriodPollConfiguration> periodPollConfigurationProvider,
      Provider<PollService.PollServiceStarter> pollServiceStarterProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise the null surfaces as a NullPointerException in get.
    assert logProvider != null;
    this.logProvider = logProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert osVersionInfoProvider != null;
    this.osVersionInfoProvider = osVersionInfoProvider;
    assert periodPollConfigurationProvider != null;
    this.periodPollConfigurationProvider = periodPollConfigurationProvider;
    assert pollServiceStarterProvider != null;
    this.pollServiceStarterProvider = pollServiceStarterProvider;
  }

  @Override
  public SmartPollConfiguration get() {
    // Arguments go in constructor order: log, context, OS info, periodic configuration, service
    // starter. The providers are read in that order too.
    return new SmartPollConfiguration(
        logProvider.get(),
        contextProvider.get(),
        osVersionInfoProvider.get(),
        periodPollConfigurationProvider.get(),
        pollServiceStarterProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<SmartPollConfiguration> create(
      Provider<V8SdkLogger> logProvider,
      Provider<Context> contextProvider,
      Provider<OsVersionInfo> osVersionInfoProvider,
      Provider<PeriodPollConfiguration> periodPollConfigurationProvider,
      Provider<PollService.PollServiceStarter> pollServiceStarterProvider) {
    return new SmartPollConfiguration_Factory(
        logProvider,
        contextProvider,
        osVersionInfoProvider,
        periodPollConfigurationProvider,
        pollServiceStarterProvider);
  }
}
