/*
 * Dagger factory that produces FcmNotificationCallback by calling
 * V8FcmSupportModule.provideNotificationCallback. It holds the module plus one Provider per
 * parameter, and get() pulls a value from every provider at call time. Whether those values are
 * shared or rebuilt therefore depends on how each provider is scoped, not on this class. The null
 * check in get() turns a null module result into an exception instead of an injected null.
 */
package com.solnodor.v8sdk.fcm.support.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.fcm.FcmNotificationCallback;
import com.solnodor.v8sdk.fcm.support.FcmSupportMetricsReporter;
import com.solnodor.v8sdk.launcher.V8Launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8FcmSupportModule_ProvideNotificationCallbackFactory implements Factory<FcmNotificationCallback> {
  private final V8FcmSupportModule module;

  private final Provider<Context> contextProvider;

  private final Provider<V8Launcher> v8LauncherProvider;

  private final Provider<V8SdkLogger> v8SdkLoggerProvider;

  private final Provider<V8Core> v8CoreProvider;

  private final Provider<FcmSupportMetricsReporter> metricsReporterProvider;

  public V8FcmSupportModule_ProvideNotificationCallbackFactory(V8FcmSupportModule module,
      Provider<Context> contextProvider,
      Provider<V8Launcher> v8LauncherProvider,
      Provider<V8SdkLogger> v8SdkLoggerProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<FcmSupportMetricsReporter> metricsReporterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert v8LauncherProvider != null;
    this.v8LauncherProvider = v8LauncherProvider;
    assert v8SdkLoggerProvider != null;
    this.v8SdkLoggerProvider = v8SdkLoggerProvider;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
    assert metricsReporterProvider != null;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public FcmNotificationCallback get() {
    // The providers are called in parameter order on every get(), and Preconditions.checkNotNull
    // throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNotificationCallback(
            contextProvider.get(),
            v8LauncherProvider.get(),
            v8SdkLoggerProvider.get(),
            v8CoreProvider.get(),
            metricsReporterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component to wire the module and providers; it does nothing
   * beyond calling the constructor.
   */
  public static Factory<FcmNotificationCallback> create(V8FcmSupportModule module,
      Provider<Context> contextProvider,
      Provider<V8Launcher> v8LauncherProvider,
      Provider<V8SdkLogger> v8SdkLoggerProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<FcmSupportMetricsReporter> metricsReporterProvider) {
    return new V8FcmSupportModule_ProvideNotificationCallbackFactory(module, contextProvider, v8LauncherProvider, v8SdkLoggerProvider, v8CoreProvider, metricsReporterProvider);
  }
}
