/*
 * Supplies SprintTelecomHandler by resolving a Context, SprintFrameworkPrefs and V8SdkLogger from
 * three providers and passing them to provideSprintTelecomHandler, which builds a new handler each
 * time. The providers are held rather than their values, so each get() resolves all three afresh.
 */
package com.solnodor.v8sdk.common.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;
import com.solnodor.v8sdk.common.carrier.SprintTelecomHandler;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V8CommonModule_ProvideSprintTelecomHandlerFactory
    implements Factory<SprintTelecomHandler> {
  private final V8CommonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SprintFrameworkPrefs> sprintFrameworkPrefsProvider;

  private final Provider<V8SdkLogger> v8SdkLoggerProvider;

  /**
   * The module and every provider must be non-null; the asserts catch a missing one at
   * construction only when assertions are enabled.
   */
  public V8CommonModule_ProvideSprintTelecomHandlerFactory(
      V8CommonModule module,
      Provider<Context> contextProvider,
      Provider<SprintFrameworkPrefs> sprintFrameworkPrefsProvider,
      Provider<V8SdkLogger> v8SdkLoggerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sprintFrameworkPrefsProvider != null;
    this.sprintFrameworkPrefsProvider = sprintFrameworkPrefsProvider;
    assert v8SdkLoggerProvider != null;
    this.v8SdkLoggerProvider = v8SdkLoggerProvider;
  }

  @Override
  public SprintTelecomHandler get() {
    // Arguments are resolved left to right, context first, so if one provider throws, the ones
    // after it are never asked and no handler is built.
    return Preconditions.checkNotNull(
        module.provideSprintTelecomHandler(
            contextProvider.get(), sprintFrameworkPrefsProvider.get(), v8SdkLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SprintTelecomHandler> create(
      V8CommonModule module,
      Provider<Context> contextProvider,
      Provider<SprintFrameworkPrefs> sprintFrameworkPrefsProvider,
      Provider<V8SdkLogger> v8SdkLoggerProvider) {
    return new V8CommonModule_ProvideSprintTelecomHandlerFactory(
        module, contextProvider, sprintFrameworkPrefsProvider, v8SdkLoggerProvider);
  }
}
