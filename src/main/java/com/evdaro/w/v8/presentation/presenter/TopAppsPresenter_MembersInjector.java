/*
 * Fills the eleven directly assigned dependency fields of a TopAppsPresenter from matching
 * providers, so the presenter's collaborators are set after it is constructed. The constructor and
 * create take the providers in a fixed positional order, and injectMembers reads each provider
 * once and writes the field of the same role. Each static inject method sets a single field, so a
 * caller can assign one dependency without touching the rest. Nothing is cached: every injection
 * asks every provider again.
 */
package com.evdaro.w.v8.presentation.presenter;

import android.content.Context;

import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.core.V8Core;
import com.evdaro.w.v8.appwidget.AppWidgetSizeProvider;
import com.evdaro.w.v8.content.ExclusiveFeaturedItemsRetriever;
import com.evdaro.w.v8.metrics.ImpIdGenerator;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.model.BundledItemsRepository;
import com.evdaro.w.v8.model.IntroExpirationScheduler;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.util.TopAppsSizeNameConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopAppsPresenter_MembersInjector
    implements MembersInjector<TopAppsPresenter> {
  /**
   * One provider per presenter field; each is held for the injector's lifetime and queried on
   * every injectMembers call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<V8Core> v8CoreProvider;

  private final Provider<BundledItemsRepository> bundledItemsRepoProvider;

  private final Provider<WidgetPreferences> widgetPrefsProvider;

  /**
   * The field name differs from its type: it supplies an IntroExpirationScheduler, which is
   * written to the presenter's timeoutScheduler field.
   */
  private final Provider<IntroExpirationScheduler> timeoutSchedulerProvider;

  private final Provider<TopAppsMetricsReporter> reporterProvider;

  /**
   * Supplies an AppWidgetSizeProvider and shares its name with the presenter field it fills.
   */
  private final Provider<AppWidgetSizeProvider> sizeProvider;

  private final Provider<AppVersionInfo> appVersionInfoProvider;

  private final Provider<TopAppsSizeNameConverter> topAppsSizeNameConverterProvider;

  private final Provider<ImpIdGenerator> impIdGeneratorProvider;

  private final Provider<ExclusiveFeaturedItemsRetriever> exclusiveItemsRetrieverProvider;

  /**
   * All eleven provider types are distinct, so a misordered argument fails to compile rather than
   * injecting the wrong dependency.
   */
  public TopAppsPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<BundledItemsRepository> bundledItemsRepoProvider,
      Provider<WidgetPreferences> widgetPrefsProvider,
      Provider<IntroExpirationScheduler> timeoutSchedulerProvider,
      Provider<TopAppsMetricsReporter> reporterProvider,
      Provider<AppWidgetSizeProvider> sizeProvider,
      Provider<AppVersionInfo> appVersionInfoProvider,
      Provider<TopAppsSizeNameConverter> topAppsSizeNameConverterProvider,
      Provider<ImpIdGenerator> impIdGeneratorProvider,
      Provider<ExclusiveFeaturedItemsRetriever> exclusiveItemsRetrieverProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException when injectMembers calls get() on it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
    assert bundledItemsRepoProvider != null;
    this.bundledItemsRepoProvider = bundledItemsRepoProvider;
    assert widgetPrefsProvider != null;
    this.widgetPrefsProvider = widgetPrefsProvider;
    assert timeoutSchedulerProvider != null;
    this.timeoutSchedulerProvider = timeoutSchedulerProvider;
    assert reporterProvider != null;
    this.reporterProvider = reporterProvider;
    assert sizeProvider != null;
    this.sizeProvider = sizeProvider;
    assert appVersionInfoProvider != null;
    this.appVersionInfoProvider = appVersionInfoProvider;
    assert topAppsSizeNameConverterProvider != null;
    this.topAppsSizeNameConverterProvider = topAppsSizeNameConverterProvider;
    assert impIdGeneratorProvider != null;
    this.impIdGeneratorProvider = impIdGeneratorProvider;
    assert exclusiveItemsRetrieverProvider != null;
    this.exclusiveItemsRetrieverProvider = exclusiveItemsRetrieverProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments in the same
   * order.
   */
  public static MembersInjector<TopAppsPresenter> create(
      Provider<Context> contextProvider,
      Provider<V8Core> v8CoreProvider,
      Provider<BundledItemsRepository> bundledItemsRepoProvider,
      Provider<WidgetPreferences> widgetPrefsProvider,
      Provider<IntroExpirationScheduler> timeoutSchedulerProvider,
      Provider<TopAppsMetricsReporter> reporterProvider,
      Provider<AppWidgetSizeProvider> sizeProvider,
      Provider<AppVersionInfo> appVersionInfoProvider,
      Provider<TopAppsSizeNameConverter> topAppsSizeNameConverterProvider,
      Provider<ImpIdGenerator> impIdGeneratorProvider,
      Provider<ExclusiveFeaturedItemsRetriever> exclusiveItemsRetrieverProvider) {
    return new TopAppsPresenter_MembersInjector(
        contextProvider,
        v8CoreProvider,
        bundledItemsRepoProvider,
        widgetPrefsProvider,
        timeoutSchedulerProvider,
        reporterProvider,
        sizeProvider,
        appVersionInfoProvider,
        topAppsSizeNameConverterProvider,
        impIdGeneratorProvider,
        exclusiveItemsRetrieverProvider);
  }

  @Override
  public void injectMembers(TopAppsPresenter instance) {
    // Only this method guards against a null target; the static inject methods below dereference
    // instance directly and throw from the field access on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() exactly once, in declaration order; whether two injections share
    // objects depends on each provider's own scoping.
    instance.context = contextProvider.get();
    instance.v8Core = v8CoreProvider.get();
    instance.bundledItemsRepo = bundledItemsRepoProvider.get();
    instance.widgetPrefs = widgetPrefsProvider.get();
    instance.timeoutScheduler = timeoutSchedulerProvider.get();
    instance.reporter = reporterProvider.get();
    instance.sizeProvider = sizeProvider.get();
    instance.appVersionInfo = appVersionInfoProvider.get();
    instance.topAppsSizeNameConverter = topAppsSizeNameConverterProvider.get();
    instance.impIdGenerator = impIdGeneratorProvider.get();
    // Once this line runs, every listed field has been assigned, but provider results are not
    // checked, so a null from any provider is stored as is.
    instance.exclusiveItemsRetriever = exclusiveItemsRetrieverProvider.get();
  }

  /**
   * Sets only context and leaves the other ten fields as they were.
   */
  public static void injectContext(TopAppsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectV8Core(TopAppsPresenter instance, Provider<V8Core> v8CoreProvider) {
    instance.v8Core = v8CoreProvider.get();
  }

  public static void injectBundledItemsRepo(
      TopAppsPresenter instance, Provider<BundledItemsRepository> bundledItemsRepoProvider) {
    instance.bundledItemsRepo = bundledItemsRepoProvider.get();
  }

  public static void injectWidgetPrefs(
      TopAppsPresenter instance, Provider<WidgetPreferences> widgetPrefsProvider) {
    instance.widgetPrefs = widgetPrefsProvider.get();
  }

  public static void injectTimeoutScheduler(
      TopAppsPresenter instance, Provider<IntroExpirationScheduler> timeoutSchedulerProvider) {
    instance.timeoutScheduler = timeoutSchedulerProvider.get();
  }

  public static void injectReporter(
      TopAppsPresenter instance, Provider<TopAppsMetricsReporter> reporterProvider) {
    instance.reporter = reporterProvider.get();
  }

  /**
   * The parameter and the presenter field share the name sizeProvider, but the parameter is the
   * Provider and the field receives its get() result.
   */
  public static void injectSizeProvider(
      TopAppsPresenter instance, Provider<AppWidgetSizeProvider> sizeProvider) {
    instance.sizeProvider = sizeProvider.get();
  }

  public static void injectAppVersionInfo(
      TopAppsPresenter instance, Provider<AppVersionInfo> appVersionInfoProvider) {
    instance.appVersionInfo = appVersionInfoProvider.get();
  }

  public static void injectTopAppsSizeNameConverter(
      TopAppsPresenter instance,
      Provider<TopAppsSizeNameConverter> topAppsSizeNameConverterProvider) {
    instance.topAppsSizeNameConverter = topAppsSizeNameConverterProvider.get();
  }

  public static void injectImpIdGenerator(
      TopAppsPresenter instance, Provider<ImpIdGenerator> impIdGeneratorProvider) {
    instance.impIdGenerator = impIdGeneratorProvider.get();
  }

  /**
   * Like the other single-field setters, this calls get() once per invocation, so repeated calls
   * can replace the field with a new retriever if the provider hands out new instances.
   */
  public static void injectExclusiveItemsRetriever(
      TopAppsPresenter instance,
      Provider<ExclusiveFeaturedItemsRetriever> exclusiveItemsRetrieverProvider) {
    instance.exclusiveItemsRetriever = exclusiveItemsRetrieverProvider.get();
  }
}
