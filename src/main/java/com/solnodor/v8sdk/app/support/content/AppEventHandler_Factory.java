/*
 * Builds a fresh AppEventHandler on every get() by reading V8Core, V8Launcher, V8SdkLogger and
 * AppInstallActionListener from their providers and passing them to the injected constructor. The
 * providers are stored at construction and read only in get().
 */
package com.solnodor.v8sdk.app.support.content;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.launcher.V8Launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEventHandler_Factory implements Factory<AppEventHandler> {
  private final Provider<V8Core> v8CoreProvider;

  private final Provider<V8Launcher> v8LauncherProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<AppEventHandler.AppInstallActionListener> listenerProvider;

  public AppEventHandler_Factory(
      Provider<V8Core> v8CoreProvider,
      Provider<V8Launcher> v8LauncherProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<AppEventHandler.AppInstallActionListener> listenerProvider) {
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
    assert v8LauncherProvider != null;
    this.v8LauncherProvider = v8LauncherProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AppEventHandler get() {
    // Arguments follow the constructor's order: core, launcher, logger, listener. No null check
    // wraps the result, since new never yields null.
    return new AppEventHandler(v8CoreProvider.get(), v8LauncherProvider.get(), loggerProvider.get(), listenerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as Factory.
   */
  public static Factory<AppEventHandler> create(
      Provider<V8Core> v8CoreProvider,
      Provider<V8Launcher> v8LauncherProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<AppEventHandler.AppInstallActionListener> listenerProvider) {
    return new AppEventHandler_Factory(v8CoreProvider, v8LauncherProvider, loggerProvider, listenerProvider);
  }
}
