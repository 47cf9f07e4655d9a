/*
 * Fills the three injectable fields of a PollInitializationReceiver from Dagger providers. create
 * or the constructor stores one provider per field, and injectMembers then pulls a value from each
 * provider and writes it straight into the receiver. Because the fields are assigned directly,
 * they must stay non-private and the receiver must stay in this package.
 */
package com.solnodor.v8sdk.core.support.poll.android;

import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollInitializationReceiver_MembersInjector
    implements MembersInjector<PollInitializationReceiver> {
  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<OsVersionInfo> osVersionInfoProvider;

  private final Provider<PollService.PollServiceStarter> pollServiceStarterProvider;

  public PollInitializationReceiver_MembersInjector(
      Provider<V8SdkLogger> loggerProvider,
      Provider<OsVersionInfo> osVersionInfoProvider,
      Provider<PollService.PollServiceStarter> pollServiceStarterProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and surfaces as a NullPointerException when injectMembers calls get on it.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert osVersionInfoProvider != null;
    this.osVersionInfoProvider = osVersionInfoProvider;
    assert pollServiceStarterProvider != null;
    this.pollServiceStarterProvider = pollServiceStarterProvider;
  }

  @Override
  public void injectMembers(PollInitializationReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, so injecting the same receiver twice can yield new
    // objects unless the provider itself returns a shared one.
    instance.logger = loggerProvider.get();
    instance.osVersionInfo = osVersionInfoProvider.get();
    instance.pollServiceStarter = pollServiceStarterProvider.get();
  }

  public static MembersInjector<PollInitializationReceiver> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<OsVersionInfo> osVersionInfoProvider,
      Provider<PollService.PollServiceStarter> pollServiceStarterProvider) {
    return new PollInitializationReceiver_MembersInjector(
        loggerProvider, osVersionInfoProvider, pollServiceStarterProvider);
  }

  /**
   * Sets only the logger, for callers that inject fields one at a time. Unlike injectMembers, it
   * has no explicit null check on the instance.
   */
  public static void injectLogger(
      PollInitializationReceiver instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectOsVersionInfo(
      PollInitializationReceiver instance, Provider<OsVersionInfo> osVersionInfoProvider) {
    instance.osVersionInfo = osVersionInfoProvider.get();
  }

  public static void injectPollServiceStarter(
      PollInitializationReceiver instance,
      Provider<PollService.PollServiceStarter> pollServiceStarterProvider) {
    instance.pollServiceStarter = pollServiceStarterProvider.get();
  }
}
