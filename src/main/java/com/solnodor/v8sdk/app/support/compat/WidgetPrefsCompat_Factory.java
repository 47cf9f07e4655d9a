/*
 * Creates a WidgetPrefsCompat from a provided Context and then runs a members injector over it, so
 * any fields the injector sets are filled only after the constructor finishes.
 */
package com.solnodor.v8sdk.app.support.compat;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WidgetPrefsCompat_Factory implements Factory<WidgetPrefsCompat> {
  private final MembersInjector<WidgetPrefsCompat> widgetPrefsCompatMembersInjector;

  private final Provider<Context> contextProvider;

  public WidgetPrefsCompat_Factory(
      MembersInjector<WidgetPrefsCompat> widgetPrefsCompatMembersInjector,
      Provider<Context> contextProvider) {
    assert widgetPrefsCompatMembersInjector != null;
    this.widgetPrefsCompatMembersInjector = widgetPrefsCompatMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetPrefsCompat get() {
    // The object is fully constructed with the Context before injectMembers runs on it. The
    // injected instance is what get() returns, and each call makes a new one.
    return MembersInjectors.injectMembers(
        widgetPrefsCompatMembersInjector, new WidgetPrefsCompat(contextProvider.get()));
  }

  public static Factory<WidgetPrefsCompat> create(
      MembersInjector<WidgetPrefsCompat> widgetPrefsCompatMembersInjector,
      Provider<Context> contextProvider) {
    return new WidgetPrefsCompat_Factory(widgetPrefsCompatMembersInjector, contextProvider);
  }
}
