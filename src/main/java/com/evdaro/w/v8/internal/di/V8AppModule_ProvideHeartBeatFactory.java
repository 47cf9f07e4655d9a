/*
 * Produces ContainerHeartBeatParams from V8AppModule.provideHeartBeat, which takes four inputs: a
 * V8Fcm, a WidgetOnDesktopChecker, V8Metrics and WidgetPreferences. Each input comes from its own
 * provider, which is stored at construction and read only inside get(). Every get() therefore
 * fetches all four afresh before calling the module.
 */
package com.evdaro.w.v8.internal.di;

import com.evdaro.w.v8.preference.WidgetPreferences;
import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.metrics.ContainerHeartBeatParams;
import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8AppModule_ProvideHeartBeatFactory implements Factory<ContainerHeartBeatParams> {
  private final V8AppModule module;

  private final Provider<V8Fcm> v8FcmProvider;

  private final Provider<WidgetOnDesktopChecker> checkerProvider;

  private final Provider<V8Metrics> v8MetricsProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  /**
   * All five arguments must be non-null, but the asserts check this only when assertions are
   * enabled.
   */
  public V8AppModule_ProvideHeartBeatFactory(V8AppModule module, Provider<V8Fcm> v8FcmProvider, Provider<WidgetOnDesktopChecker> checkerProvider, Provider<V8Metrics> v8MetricsProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert v8FcmProvider != null;
    this.v8FcmProvider = v8FcmProvider;
    assert checkerProvider != null;
    this.checkerProvider = checkerProvider;
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public ContainerHeartBeatParams get() {
    // The four providers are read left to right and passed by position, so their order must match
    // provideHeartBeat's parameters; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHeartBeat(v8FcmProvider.get(), checkerProvider.get(), v8MetricsProvider.get(), widgetPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContainerHeartBeatParams> create(V8AppModule module, Provider<V8Fcm> v8FcmProvider, Provider<WidgetOnDesktopChecker> checkerProvider, Provider<V8Metrics> v8MetricsProvider, Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new V8AppModule_ProvideHeartBeatFactory(module, v8FcmProvider, checkerProvider, v8MetricsProvider, widgetPreferencesProvider);
  }
}
