/*
 * Supplies DWDisplayUpdateHandler instances for dependency injection. It holds one Provider per
 * constructor dependency and pulls a value from each of them whenever get() is called. The static
 * create method wires the five providers in.
 */
package com.evdaro.w.v8.content;

import com.solnodor.v8sdk.core.V8Core;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DWDisplayUpdateHandler_Factory implements Factory<DWDisplayUpdateHandler> {
  private final Provider<Logger> loggerProvider;
  private final Provider<DWItemsExclusion> dwItemsExclusionProvider;
  private final Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider;
  private final Provider<V8Core> v8CoreProvider;
  private final Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider;

  public DWDisplayUpdateHandler_Factory(Provider<Logger> loggerProvider, Provider<DWItemsExclusion> dwItemsExclusionProvider, Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider, Provider<V8Core> v8CoreProvider, Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and only fails later, with a NullPointerException inside get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert dwItemsExclusionProvider != null;
    this.dwItemsExclusionProvider = dwItemsExclusionProvider;
    assert topAppsPresenterDispatcherProvider != null;
    this.topAppsPresenterDispatcherProvider = topAppsPresenterDispatcherProvider;
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
    assert topAppsDisplayedItemsProvider != null;
    this.topAppsDisplayedItemsProvider = topAppsDisplayedItemsProvider;
  }

  @Override
  public DWDisplayUpdateHandler get() {
    // Each call builds a new handler, and whether the dependencies are shared depends on what each
    // Provider returns. Arguments follow the handler constructor's parameter order (logger,
    // exclusion, dispatcher, core, displayed items), so reordering that constructor means
    // reordering these.
    return new DWDisplayUpdateHandler(loggerProvider.get(), dwItemsExclusionProvider.get(), topAppsPresenterDispatcherProvider.get(), v8CoreProvider.get(), topAppsDisplayedItemsProvider.get());
  }

  /**
   * Gives the same result as the constructor, returned as the Factory interface rather than the
   * concrete class.
   */
  public static Factory<DWDisplayUpdateHandler> create(Provider<Logger> loggerProvider, Provider<DWItemsExclusion> dwItemsExclusionProvider, Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider, Provider<V8Core> v8CoreProvider, Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider) {  
      return new DWDisplayUpdateHandler_Factory(loggerProvider, dwItemsExclusionProvider, topAppsPresenterDispatcherProvider, v8CoreProvider, topAppsDisplayedItemsProvider);
  }
}
