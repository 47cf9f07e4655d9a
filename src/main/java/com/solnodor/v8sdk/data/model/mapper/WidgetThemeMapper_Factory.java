/*
 * Supplies WidgetThemeMapper instances to Dagger. Each get() call creates a fresh mapper with its
 * no-argument constructor, then applies the stored members injector to it before returning it.
 */
package com.solnodor.v8sdk.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WidgetThemeMapper_Factory implements Factory<WidgetThemeMapper> {
  private final MembersInjector<WidgetThemeMapper> widgetThemeMapperMembersInjector;

  public WidgetThemeMapper_Factory(MembersInjector<WidgetThemeMapper> widgetThemeMapperMembersInjector) {
    assert widgetThemeMapperMembersInjector != null;
    this.widgetThemeMapperMembersInjector = widgetThemeMapperMembersInjector;
  }

  @Override
  public WidgetThemeMapper get() {
    // Injection happens after construction, so any injected fields are unavailable inside the
    // constructor.
    return MembersInjectors.injectMembers(widgetThemeMapperMembersInjector, new WidgetThemeMapper());
  }

  public static Factory<WidgetThemeMapper> create(MembersInjector<WidgetThemeMapper> widgetThemeMapperMembersInjector) {
    return new WidgetThemeMapper_Factory(widgetThemeMapperMembersInjector);
  }
}
