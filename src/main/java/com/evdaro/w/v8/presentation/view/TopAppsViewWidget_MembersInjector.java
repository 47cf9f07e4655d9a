/*
 * Fills the five injected fields of the widget from their providers. injectMembers() sets all five
 * in one pass, calling get() on each provider, while each static inject method sets a single
 * field. The widget's constructor reads its view state store right after injection, so injection
 * has to complete before that read.
 */
package com.evdaro.w.v8.presentation.view;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.evdaro.w.v8.appwidget.AppWidgetMeasurer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopAppsViewWidget_MembersInjector implements MembersInjector<TopAppsViewWidget> {
  private final Provider<Context> contextProvider;
  private final Provider<AppWidgetManager> appWidgetManagerProvider;
  private final Provider<TopAppsViewStateStore> viewStateStoreProvider;
  private final Provider<ThemeApplicator> themeApplicatorProvider;
  private final Provider<AppWidgetMeasurer> appWidgetMeasurerProvider;

  public TopAppsViewWidget_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<TopAppsViewStateStore> viewStateStoreProvider,
      Provider<ThemeApplicator> themeApplicatorProvider,
      Provider<AppWidgetMeasurer> appWidgetMeasurerProvider) {
    // These null checks are assertions and are skipped unless assertions are enabled; a null
    // provider would then fail only when a field is injected.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appWidgetManagerProvider != null;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    assert viewStateStoreProvider != null;
    this.viewStateStoreProvider = viewStateStoreProvider;
    assert themeApplicatorProvider != null;
    this.themeApplicatorProvider = themeApplicatorProvider;
    assert appWidgetMeasurerProvider != null;
    this.appWidgetMeasurerProvider = appWidgetMeasurerProvider;
  }

  /**
   * Static entry point that returns a new injector over the given providers.
   */
  public static MembersInjector<TopAppsViewWidget> create(
      Provider<Context> contextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<TopAppsViewStateStore> viewStateStoreProvider,
      Provider<ThemeApplicator> themeApplicatorProvider,
      Provider<AppWidgetMeasurer> appWidgetMeasurerProvider) {
    return new TopAppsViewWidget_MembersInjector(
        contextProvider,
        appWidgetManagerProvider,
        viewStateStoreProvider,
        themeApplicatorProvider,
        appWidgetMeasurerProvider);
  }

  @Override
  public void injectMembers(TopAppsViewWidget instance) {
    // A null instance fails at once with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which requires the widget to declare them non-private; each
    // assignment takes a fresh get() from its provider.
    instance.context = contextProvider.get();
    instance.appWidgetManager = appWidgetManagerProvider.get();
    instance.viewStateStore = viewStateStoreProvider.get();
    instance.themeApplicator = themeApplicatorProvider.get();
    instance.appWidgetMeasurer = appWidgetMeasurerProvider.get();
  }

  /**
   * The single-field helpers have no null check and set only their own field, leaving the other
   * four as they are.
   */
  public static void injectContext(TopAppsViewWidget instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAppWidgetManager(
      TopAppsViewWidget instance, Provider<AppWidgetManager> appWidgetManagerProvider) {
    instance.appWidgetManager = appWidgetManagerProvider.get();
  }

  public static void injectViewStateStore(
      TopAppsViewWidget instance, Provider<TopAppsViewStateStore> viewStateStoreProvider) {
    instance.viewStateStore = viewStateStoreProvider.get();
  }

  public static void injectThemeApplicator(
      TopAppsViewWidget instance, Provider<ThemeApplicator> themeApplicatorProvider) {
    instance.themeApplicator = themeApplicatorProvider.get();
  }

  public static void injectAppWidgetMeasurer(
      TopAppsViewWidget instance, Provider<AppWidgetMeasurer> appWidgetMeasurerProvider) {
    instance.appWidgetMeasurer = appWidgetMeasurerProvider.get();
  }
}
