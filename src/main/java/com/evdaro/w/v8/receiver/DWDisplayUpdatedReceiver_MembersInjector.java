/*
 * Dagger members injector that sets the single dwDisplayUpdateHandler field of a
 * DWDisplayUpdatedReceiver. injectMembers uses the provider stored at construction, and the static
 * method uses a provider the caller supplies.
 */
package com.evdaro.w.v8.receiver;

import com.evdaro.w.v8.content.DWDisplayUpdateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DWDisplayUpdatedReceiver_MembersInjector implements MembersInjector<DWDisplayUpdatedReceiver> {
  private final Provider<DWDisplayUpdateHandler> dwDisplayUpdateHandlerProvider;

  public DWDisplayUpdatedReceiver_MembersInjector(Provider<DWDisplayUpdateHandler> dwDisplayUpdateHandlerProvider) {  
    // This check is enforced only when assertions are enabled at runtime.
    assert dwDisplayUpdateHandlerProvider != null;
    this.dwDisplayUpdateHandlerProvider = dwDisplayUpdateHandlerProvider;
  }

  public static MembersInjector<DWDisplayUpdatedReceiver> create(Provider<DWDisplayUpdateHandler> dwDisplayUpdateHandlerProvider) {  
      return new DWDisplayUpdatedReceiver_MembersInjector(dwDisplayUpdateHandlerProvider);
  }

  @Override
  public void injectMembers(DWDisplayUpdatedReceiver instance) {  
    // Null targets fail fast, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.dwDisplayUpdateHandler = dwDisplayUpdateHandlerProvider.get();  
  }

  /**
   * This skips the null check, so a null instance fails only when the field is written.
   */
  public static void injectDwDisplayUpdateHandler(DWDisplayUpdatedReceiver instance, Provider<DWDisplayUpdateHandler> dwDisplayUpdateHandlerProvider) {  
    instance.dwDisplayUpdateHandler = dwDisplayUpdateHandlerProvider.get();
  }
}
