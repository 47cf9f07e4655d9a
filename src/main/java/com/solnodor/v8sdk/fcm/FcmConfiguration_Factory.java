/*
 * Dagger factory that builds an FcmConfiguration from a V8Configuration provider and a
 * ResourceHelper provider. Each get call asks both providers for a value and hands the two results
 * to the constructor, so this class keeps no instance and sharing depends only on the providers.
 * create is a static shortcut for the constructor that returns the Factory interface type.
 */
package com.solnodor.v8sdk.fcm;

import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmConfiguration_Factory implements Factory<FcmConfiguration> {
  private final Provider<V8Configuration> v8ConfigurationProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  public FcmConfiguration_Factory(
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside get.
    assert v8ConfigurationProvider != null;
    this.v8ConfigurationProvider = v8ConfigurationProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public FcmConfiguration get() {
    return new FcmConfiguration(
        v8ConfigurationProvider.get(), resourceHelperProvider.get());
  }

  public static Factory<FcmConfiguration> create(
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new FcmConfiguration_Factory(v8ConfigurationProvider, resourceHelperProvider);
  }
}
