package com.solnodor.v8sdk.usage.report;

import android.content.Context;
import com.solnodor.v8sdk.common.identifier.adid.GoogleAdId;
import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.time.SystemClock;
import com.solnodor.v8sdk.fcm.V8Fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageReportGenerator_Factory implements Factory<UsageReportGenerator> {
  private final Provider<SystemClock> clockProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<V8Fcm> v8FcmProvider;

  private final Provider<GoogleAdId> googleAdIdProvider;

  public UsageReportGenerator_Factory(
      Provider<SystemClock> clockProvider,
      Provider<Context> contextProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<V8Fcm> v8FcmProvider,
      Provider<GoogleAdId> googleAdIdProvider) {
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert v8FcmProvider != null;
    this.v8FcmProvider = v8FcmProvider;
    assert googleAdIdProvider != null;
    this.googleAdIdProvider = googleAdIdProvider;
  }

  @Override
  public UsageReportGenerator get() {
    return new UsageReportGenerator(clockProvider.get(), contextProvider.get(), deviceInfoProvider.get(), v8FcmProvider.get(), googleAdIdProvider.get());
  }

  public static Factory<UsageReportGenerator> create(
      Provider<SystemClock> clockProvider,
      Provider<Context> contextProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<V8Fcm> v8FcmProvider,
      Provider<GoogleAdId> googleAdIdProvider) {
    return new UsageReportGenerator_Factory(clockProvider, contextProvider, deviceInfoProvider, v8FcmProvider, googleAdIdProvider);
  }
}
