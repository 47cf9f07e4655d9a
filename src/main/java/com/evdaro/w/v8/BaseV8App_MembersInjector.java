/*
 * Dagger members injector for BaseV8App that fills its two package-private @Inject fields from
 * providers. injectMembers sets both fields. The static helpers set a single field on an instance.
 */
package com.evdaro.w.v8;

import com.solnodor.v8sdk.metrics.V8Metrics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link BaseV8App}s.
 *
 */
public final class BaseV8App_MembersInjector implements MembersInjector<BaseV8App> {

  private final Provider<BaseV8AppInitializer> baseV8AppInitializerProvider;
  private final Provider<V8Metrics> v8MetricsProvider;

  public BaseV8App_MembersInjector(
      Provider<BaseV8AppInitializer> baseV8AppInitializerProvider,
      Provider<V8Metrics> v8MetricsProvider) {
    assert baseV8AppInitializerProvider != null;
    this.baseV8AppInitializerProvider = baseV8AppInitializerProvider;
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
  }

  public static MembersInjector<BaseV8App> create(
      Provider<BaseV8AppInitializer> baseV8AppInitializerProvider,
      Provider<V8Metrics> v8MetricsProvider) {
    return new BaseV8App_MembersInjector(baseV8AppInitializerProvider, v8MetricsProvider);
  }

  @Override
  public void injectMembers(BaseV8App instance) {
    // A null instance is rejected with an explicit message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.baseV8AppInitializer = baseV8AppInitializerProvider.get();
    instance.v8Metrics = v8MetricsProvider.get();
  }

  /**
   * Unlike injectMembers, this helper and the one below do no null check on the instance.
   */
  public static void injectBaseV8AppInitializer(
      BaseV8App instance, Provider<BaseV8AppInitializer> baseV8AppInitializerProvider) {
    instance.baseV8AppInitializer = baseV8AppInitializerProvider.get();
  }

  public static void injectV8Metrics(BaseV8App instance, Provider<V8Metrics> v8MetricsProvider) {
    instance.v8Metrics = v8MetricsProvider.get();
  }
}
