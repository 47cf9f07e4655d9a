/*
 * Supplies WidgetConfigMapper instances to Dagger. Each get() call builds a new mapper with its
 * no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.solnodor.v8sdk.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WidgetConfigMapper_Factory implements Factory<WidgetConfigMapper> {
  private final MembersInjector<WidgetConfigMapper> widgetConfigMapperMembersInjector;

  public WidgetConfigMapper_Factory(MembersInjector<WidgetConfigMapper> widgetConfigMapperMembersInjector) {
    assert widgetConfigMapperMembersInjector != null;
    this.widgetConfigMapperMembersInjector = widgetConfigMapperMembersInjector;
  }

  @Override
  public WidgetConfigMapper get() {
    // Fields are injected only after the constructor has run, so the constructor itself cannot
    // rely on any injected member.
    return MembersInjectors.injectMembers(widgetConfigMapperMembersInjector, new WidgetConfigMapper());
  }

  public static Factory<WidgetConfigMapper> create(MembersInjector<WidgetConfigMapper> widgetConfigMapperMembersInjector) {
    return new WidgetConfigMapper_Factory(widgetConfigMapperMembersInjector);
  }
}
