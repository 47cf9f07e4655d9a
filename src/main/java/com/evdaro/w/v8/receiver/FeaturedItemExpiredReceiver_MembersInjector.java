/*
 * Dagger members injector for FeaturedItemExpiredReceiver, holding providers for its logger, work
 * enqueuer and presenter dispatcher. The constructor stores the three providers and create wraps
 * the constructor. injectMembers pulls one value from each provider into the matching
 * package-private field. Each of the three static methods fills one field from a provider the
 * caller passes. The parameter order here (logger, enqueuer, dispatcher) differs from the
 * receiver's field order, so callers of create must follow this signature.
 */
package com.evdaro.w.v8.receiver;

import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedItemExpiredReceiver_MembersInjector implements MembersInjector<FeaturedItemExpiredReceiver> {
  private final Provider<Logger> loggerProvider;
  private final Provider<WorkEnqueuer> workEnqueuerProvider;
  private final Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider;

  public FeaturedItemExpiredReceiver_MembersInjector(Provider<Logger> loggerProvider, Provider<WorkEnqueuer> workEnqueuerProvider, Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider) {  
    // The asserts apply only when assertions are enabled at runtime.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert workEnqueuerProvider != null;
    this.workEnqueuerProvider = workEnqueuerProvider;
    assert topAppsPresenterDispatcherProvider != null;
    this.topAppsPresenterDispatcherProvider = topAppsPresenterDispatcherProvider;
  }

  public static MembersInjector<FeaturedItemExpiredReceiver> create(Provider<Logger> loggerProvider, Provider<WorkEnqueuer> workEnqueuerProvider, Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider) {  
      return new FeaturedItemExpiredReceiver_MembersInjector(loggerProvider, workEnqueuerProvider, topAppsPresenterDispatcherProvider);
  }

  @Override
  public void injectMembers(FeaturedItemExpiredReceiver instance) {  
    // Rejecting null up front means no provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.logger = loggerProvider.get();  
    instance.workEnqueuer = workEnqueuerProvider.get();  
    instance.topAppsPresenterDispatcher = topAppsPresenterDispatcherProvider.get();  
  }

  /**
   * There is no null check here, so a null instance throws when the field is assigned.
   */
  public static void injectLogger(FeaturedItemExpiredReceiver instance, Provider<Logger> loggerProvider) {  
    instance.logger = loggerProvider.get();
  }

  public static void injectWorkEnqueuer(FeaturedItemExpiredReceiver instance, Provider<WorkEnqueuer> workEnqueuerProvider) {  
    instance.workEnqueuer = workEnqueuerProvider.get();
  }

  public static void injectTopAppsPresenterDispatcher(FeaturedItemExpiredReceiver instance, Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider) {  
    instance.topAppsPresenterDispatcher = topAppsPresenterDispatcherProvider.get();
  }
}
