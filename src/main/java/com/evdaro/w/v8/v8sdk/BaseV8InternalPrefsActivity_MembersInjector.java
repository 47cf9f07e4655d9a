/*
 * Dagger MembersInjector for the internal preferences activity. It keeps a single Provider, and on
 * injectMembers it assigns a V8AppUsage from it to the activity's field; injectV8AppUsage does the
 * same for one given instance.
 */
package com.evdaro.w.v8.v8sdk;

import com.solnodor.v8sdk.usage.V8AppUsage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseV8InternalPrefsActivity_MembersInjector
    implements MembersInjector<BaseV8InternalPrefsActivity> {
  private final Provider<V8AppUsage> v8AppUsageProvider;

  public BaseV8InternalPrefsActivity_MembersInjector(Provider<V8AppUsage> v8AppUsageProvider) {
    assert v8AppUsageProvider != null;
    this.v8AppUsageProvider = v8AppUsageProvider;
  }

  public static MembersInjector<BaseV8InternalPrefsActivity> create(
      Provider<V8AppUsage> v8AppUsageProvider) {
    return new BaseV8InternalPrefsActivity_MembersInjector(v8AppUsageProvider);
  }

  @Override
  public void injectMembers(BaseV8InternalPrefsActivity instance) {
    // A null activity is refused with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.v8AppUsage = v8AppUsageProvider.get();
  }

  public static void injectV8AppUsage(
      BaseV8InternalPrefsActivity instance, Provider<V8AppUsage> v8AppUsageProvider) {
    instance.v8AppUsage = v8AppUsageProvider.get();
  }
}
