/*
 * Dagger factory for TopAppsHeartBeatParams: it holds one provider per constructor dependency and,
 * on every get(), asks each provider for a value and passes the four results to a new instance.
 * The static create method only wraps the constructor.
 */
package com.evdaro.w.v8.metrics;

import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.evdaro.w.v8.preference.WidgetPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopAppsHeartBeatParams_Factory implements Factory<TopAppsHeartBeatParams> {
  private final Provider<V8Fcm> v8FcmProvider;

  private final Provider<WidgetOnDesktopChecker> widgetOnDesktopCheckerProvider;

  private final Provider<V8Metrics> v8MetricsProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public TopAppsHeartBeatParams_Factory(
      Provider<V8Fcm> v8FcmProvider,
      Provider<WidgetOnDesktopChecker> widgetOnDesktopCheckerProvider,
      Provider<V8Metrics> v8MetricsProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    // Each assert guards one provider against null, but only when assertions are enabled; with
    // them off, a null provider is stored and fails when get() dereferences it.
    assert v8FcmProvider != null;
    this.v8FcmProvider = v8FcmProvider;
    assert widgetOnDesktopCheckerProvider != null;
    this.widgetOnDesktopCheckerProvider = widgetOnDesktopCheckerProvider;
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
    assert widgetPreferencesProvider != null;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public TopAppsHeartBeatParams get() {
    // Arguments follow the constructor's parameter order (V8Fcm, WidgetOnDesktopChecker,
    // V8Metrics, WidgetPreferences), not the field order inside TopAppsHeartBeatParams.
    return new TopAppsHeartBeatParams(
        v8FcmProvider.get(),
        widgetOnDesktopCheckerProvider.get(),
        v8MetricsProvider.get(),
        widgetPreferencesProvider.get());
  }

  /**
   * This static entry point takes the same four providers in the same order and only forwards them
   * to the constructor.
   */
  public static Factory<TopAppsHeartBeatParams> create(
      Provider<V8Fcm> v8FcmProvider,
      Provider<WidgetOnDesktopChecker> widgetOnDesktopCheckerProvider,
      Provider<V8Metrics> v8MetricsProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new TopAppsHeartBeatParams_Factory(
        v8FcmProvider,
        widgetOnDesktopCheckerProvider,
        v8MetricsProvider,
        widgetPreferencesProvider);
  }
}
