/*
 * Builds UpdateMigrationHandler instances for dependency injection by pulling both constructor
 * arguments from Providers each time get() is called. The static create method only wraps the two
 * Providers. The constructor's asserts reject null Providers only when Java assertions are
 * enabled.
 */
package com.evdaro.w.v8.update;

import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMigrationHandler_Factory implements Factory<UpdateMigrationHandler> {
  private final Provider<WidgetOnDesktopChecker> widgetOnDesktopCheckerProvider;
  private final Provider<SmartPollConfiguration> smartPollConfigurationProvider;

  public UpdateMigrationHandler_Factory(Provider<WidgetOnDesktopChecker> widgetOnDesktopCheckerProvider, Provider<SmartPollConfiguration> smartPollConfigurationProvider) {  
    assert widgetOnDesktopCheckerProvider != null;
    this.widgetOnDesktopCheckerProvider = widgetOnDesktopCheckerProvider;
    assert smartPollConfigurationProvider != null;
    this.smartPollConfigurationProvider = smartPollConfigurationProvider;
  }

  @Override
  public UpdateMigrationHandler get() {  
    // Each call asks both Providers again and returns a new handler, so whether the checker and
    // configuration are shared depends on how those Providers are scoped.
    return new UpdateMigrationHandler(widgetOnDesktopCheckerProvider.get(), smartPollConfigurationProvider.get());
  }

  public static Factory<UpdateMigrationHandler> create(Provider<WidgetOnDesktopChecker> widgetOnDesktopCheckerProvider, Provider<SmartPollConfiguration> smartPollConfigurationProvider) {  
    return new UpdateMigrationHandler_Factory(widgetOnDesktopCheckerProvider, smartPollConfigurationProvider);
  }
}
