/*
 * Dagger factory for FeedMapper that keeps one provider per mapper. On each get(), it asks every
 * provider for an instance and passes them to the constructor in the order config, theme, update,
 * slot map. Whether those mappers are new or shared depends on the providers, not on this class.
 */
package com.solnodor.v8sdk.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedMapper_Factory implements Factory<FeedMapper> {
  private final Provider<WidgetConfigMapper> widgetConfigMapperProvider;
  private final Provider<WidgetThemeMapper> widgetThemeMapperProvider;
  private final Provider<AppUpdateMapper> appUpdateMapperProvider;
  private final Provider<SlotMapMapper> slotMapMapperProvider;

  public FeedMapper_Factory(
      Provider<WidgetConfigMapper> widgetConfigMapperProvider,
      Provider<WidgetThemeMapper> widgetThemeMapperProvider,
      Provider<AppUpdateMapper> appUpdateMapperProvider,
      Provider<SlotMapMapper> slotMapMapperProvider) {
    // These asserts run only when assertions are enabled, so in normal runs a null provider is
    // stored without complaint.
    assert widgetConfigMapperProvider != null;
    this.widgetConfigMapperProvider = widgetConfigMapperProvider;
    assert widgetThemeMapperProvider != null;
    this.widgetThemeMapperProvider = widgetThemeMapperProvider;
    assert appUpdateMapperProvider != null;
    this.appUpdateMapperProvider = appUpdateMapperProvider;
    assert slotMapMapperProvider != null;
    this.slotMapMapperProvider = slotMapMapperProvider;
  }

  @Override
  public FeedMapper get() {
    // The argument order must match the FeedMapper constructor; all four types differ, so a swap
    // would not compile.
    return new FeedMapper(
        widgetConfigMapperProvider.get(),
        widgetThemeMapperProvider.get(),
        appUpdateMapperProvider.get(),
        slotMapMapperProvider.get());
  }

  public static Factory<FeedMapper> create(
      Provider<WidgetConfigMapper> widgetConfigMapperProvider,
      Provider<WidgetThemeMapper> widgetThemeMapperProvider,
      Provider<AppUpdateMapper> appUpdateMapperProvider,
      Provider<SlotMapMapper> slotMapMapperProvider) {
    // Static helper equivalent to calling the constructor.
    return new FeedMapper_Factory(
        widgetConfigMapperProvider,
        widgetThemeMapperProvider,
        appUpdateMapperProvider,
        slotMapMapperProvider);
  }
}
