/*
 * Implements Dagger's Factory for NotificationServiceDispatcher, holding one Provider per
 * constructor argument and resolving all three each time an instance is requested.
 */
package com.solnodor.v8sdk.fcm.service;

import android.content.Context;

import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationServiceDispatcher_Factory implements Factory<NotificationServiceDispatcher> {
  private final Provider<GsonHelper> gsonHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WorkEnqueuer> workEnqueuerProvider;

  public NotificationServiceDispatcher_Factory(Provider<GsonHelper> gsonHelperProvider,
      Provider<Context> contextProvider, Provider<WorkEnqueuer> workEnqueuerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later when get() is called.
    assert gsonHelperProvider != null;
    this.gsonHelperProvider = gsonHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert workEnqueuerProvider != null;
    this.workEnqueuerProvider = workEnqueuerProvider;
  }

  @Override
  public NotificationServiceDispatcher get() {  
    // Each call builds a distinct dispatcher from freshly resolved dependencies, so no instance is
    // cached here.
    return new NotificationServiceDispatcher(gsonHelperProvider.get(), contextProvider.get(), workEnqueuerProvider.get());
  }

  public static Factory<NotificationServiceDispatcher> create(Provider<GsonHelper> gsonHelperProvider, Provider<Context> contextProvider, Provider<WorkEnqueuer> workEnqueuerProvider) {  
    return new NotificationServiceDispatcher_Factory(gsonHelperProvider, contextProvider, workEnqueuerProvider);
  }
}
