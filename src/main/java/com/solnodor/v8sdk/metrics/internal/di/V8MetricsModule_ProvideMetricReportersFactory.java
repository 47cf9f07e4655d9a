/*
 * Supplies the reporter array by holding one Provider per parameter of
 * V8MetricsModule.provideMetricReporters and calling that method on demand. Nothing is cached.
 * Each get() asks every provider for a value and runs the module method again, which constructs
 * new Flurry, Pinlytics and Fabric reporters each time. The module instance passed in supplies the
 * log level given to FlurryReporter, and the static create method is equivalent to the
 * constructor.
 */
package com.solnodor.v8sdk.metrics.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.identifier.ZoneToken2;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.metrics.GlobalParameters;
import com.solnodor.v8sdk.metrics.MetricsConfiguration;
import com.solnodor.v8sdk.metrics.MetricsDebugPreferences;
import com.solnodor.v8sdk.metrics.reporters.MetricReporter;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;
import com.solnodor.v8sdk.metrics.util.PrevHashIdInjector;
import com.solnodor.v8sdk.pinlytics.Pinlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8MetricsModule_ProvideMetricReportersFactory implements Factory<MetricReporter[]> {
  /**
   * The module supplies the log level through its field and is the only input that isn't a
   * Provider.
   */
  private final V8MetricsModule module;

  /**
   * Each Provider below maps one-to-one, in order, onto a parameter of provideMetricReporters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MetricsConfiguration> metricsConfigurationProvider;

  private final Provider<FabricInitializer> fabricInitializerProvider;

  private final Provider<MetricsDebugPreferences> debugPreferencesProvider;

  private final Provider<GlobalParameters> globalParametersProvider;

  private final Provider<V8Core> v8CoreProvider;

  private final Provider<EnvironmentOptions.Environment> environmentProvider;

  private final Provider<ZoneToken> zoneTokenProvider;

  private final Provider<ZoneToken2> zoneToken2Provider;

  private final Provider<Pinlytics> pinlyticsProvider;

  private final Provider<PrevHashIdInjector> prevHashIdInjectorProvider;

  /**
   * Takes the module first, then the providers in the module method's parameter order, and stores
   * each one unchanged.
   */
  public V8MetricsModule_ProvideMetricReportersFactory(
      V8MetricsModule module,
      Provider<Context> contextProvider,
      Provider<MetricsConfiguration> metricsConfigurationProvider,
      Provider<FabricInitializer> fabricInitializerProvider,
      Provider<MetricsDebugPreferences> debugPreferencesProvider,
      Provider<GlobalParameters> globalParametersProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<EnvironmentOptions.Environment> environmentProvider,
      Provider<ZoneToken> zoneTokenProvider,
      Provider<ZoneToken2> zoneToken2Provider,
      Provider<Pinlytics> pinlyticsProvider,
      Provider<PrevHashIdInjector> prevHashIdInjectorProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later inside get() with a NullPointerException.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert metricsConfigurationProvider != null;
    this.metricsConfigurationProvider = metricsConfigurationProvider;
    assert fabricInitializerProvider != null;
    this.fabricInitializerProvider = fabricInitializerProvider;
    assert debugPreferencesProvider != null;
    this.debugPreferencesProvider = debugPreferencesProvider;
    assert globalParametersProvider != null;
    this.globalParametersProvider = globalParametersProvider;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
    assert zoneTokenProvider != null;
    this.zoneTokenProvider = zoneTokenProvider;
    assert zoneToken2Provider != null;
    this.zoneToken2Provider = zoneToken2Provider;
    assert pinlyticsProvider != null;
    this.pinlyticsProvider = pinlyticsProvider;
    assert prevHashIdInjectorProvider != null;
    this.prevHashIdInjectorProvider = prevHashIdInjectorProvider;
  }

  @Override
  public MetricReporter[] get() {
    // Every provider is asked for a value on each call, in parameter order, and the module builds
    // the array from them. checkNotNull then throws a NullPointerException carrying the message
    // below if the module returned null; the shown module never does, since both of its branches
    // assign an array.
    return Preconditions.checkNotNull(
        module.provideMetricReporters(
            contextProvider.get(),
            metricsConfigurationProvider.get(),
            fabricInitializerProvider.get(),
            debugPreferencesProvider.get(),
            globalParametersProvider.get(),
            v8CoreProvider.get(),
            environmentProvider.get(),
            zoneTokenProvider.get(),
            zoneToken2Provider.get(),
            pinlyticsProvider.get(),
            prevHashIdInjectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, returned as the Factory interface so callers depend only on
   * get().
   */
  public static Factory<MetricReporter[]> create(
      V8MetricsModule module,
      Provider<Context> contextProvider,
      Provider<MetricsConfiguration> metricsConfigurationProvider,
      Provider<FabricInitializer> fabricInitializerProvider,
      Provider<MetricsDebugPreferences> debugPreferencesProvider,
      Provider<GlobalParameters> globalParametersProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<EnvironmentOptions.Environment> environmentProvider,
      Provider<ZoneToken> zoneTokenProvider,
      Provider<ZoneToken2> zoneToken2Provider,
      Provider<Pinlytics> pinlyticsProvider,
      Provider<PrevHashIdInjector> prevHashIdInjectorProvider) {
    return new V8MetricsModule_ProvideMetricReportersFactory(
        module,
        contextProvider,
        metricsConfigurationProvider,
        fabricInitializerProvider,
        debugPreferencesProvider,
        globalParametersProvider,
        v8CoreProvider,
        environmentProvider,
        zoneTokenProvider,
        zoneToken2Provider,
        pinlyticsProvider,
        prevHashIdInjectorProvider);
  }
}
