/*
 * Dagger members injector that fills the logger field of a RecyclingBitmapDrawable, asking the
 * Logger provider for a value on each injection.
 */
package com.evdaro.w.v8.image;

import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecyclingBitmapDrawable_MembersInjector implements MembersInjector<RecyclingBitmapDrawable> {
  private final Provider<Logger> loggerProvider;

  public RecyclingBitmapDrawable_MembersInjector(Provider<Logger> loggerProvider) {  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<RecyclingBitmapDrawable> create(Provider<Logger> loggerProvider) {  
      return new RecyclingBitmapDrawable_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(RecyclingBitmapDrawable instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
  }

  /**
   * Static form that sets only the logger; unlike injectMembers it makes no null check, so a null
   * instance throws a NullPointerException on the field write.
   */
  public static void injectLogger(RecyclingBitmapDrawable instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
