/*
 * Dagger factory that builds a new LauncherIntentOperations on each get. It first resolves a
 * ClickIdGenerator and a GsonHelper from their providers. The providers are checked only by
 * asserts, which run only when assertions are enabled.
 */
package com.solnodor.v8sdk.launcher.mvp.helper;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.launcher.conversion.click.ClickIdGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherIntentOperations_Factory implements Factory<LauncherIntentOperations> {
  private final Provider<ClickIdGenerator> clickIdGeneratorProvider;
  private final Provider<GsonHelper> gsonHelperProvider;

  public LauncherIntentOperations_Factory(Provider<ClickIdGenerator> clickIdGeneratorProvider, Provider<GsonHelper> gsonHelperProvider) {  
    assert clickIdGeneratorProvider != null;
    this.clickIdGeneratorProvider = clickIdGeneratorProvider;
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
  }

  @Override
  public LauncherIntentOperations get() {  
    // The providers are asked in the same order as the constructor's parameters, and no instance
    // is kept between calls.
    return new LauncherIntentOperations(clickIdGeneratorProvider.get(), gsonHelperProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<LauncherIntentOperations> create(Provider<ClickIdGenerator> clickIdGeneratorProvider, Provider<GsonHelper> gsonHelperProvider) {  
    return new LauncherIntentOperations_Factory(clickIdGeneratorProvider, gsonHelperProvider);
  }
}
