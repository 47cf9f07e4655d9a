/*
 * Dagger factory for V8SdkInitializer. It keeps one provider per constructor argument and, on each
 * get(), asks all eight providers for a value and builds a new initializer. Arguments are passed
 * positionally, so any change to V8SdkInitializer's constructor needs the same change here, in
 * this constructor and in create().
 */
package com.solnodor.v8sdk.app.support.initializer;

import com.solnodor.v8sdk.app.support.exception.V8UEH;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.solnodor.v8sdk.update.V8SelfUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8SdkInitializer_Factory implements Factory<V8SdkInitializer> {
  /**
   * Providers are kept rather than values, so each get() receives whatever the graph supplies at
   * that moment. For an unscoped binding, that can be a fresh instance.
   */
  private final Provider<V8Core> v8CoreProvider;

  private final Provider<V8Metrics> v8MetricsProvider;

  private final Provider<DebugInitializer> debugInitializerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<V8UEH> v8UEHProvider;

  private final Provider<V8SdkJobManager> jobManagerProvider;

  private final Provider<V8SelfUpdater> selfUpdaterProvider;

  private final Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider;

  public V8SdkInitializer_Factory(
      Provider<V8Core> v8CoreProvider,
      Provider<V8Metrics> v8MetricsProvider,
      Provider<DebugInitializer> debugInitializerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<V8UEH> v8UEHProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<V8SelfUpdater> selfUpdaterProvider,
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider) {
    // These asserts only take effect when assertions are enabled. Without them, a null provider
    // fails only on get().
    assert v8CoreProvider != null;
    this.v8CoreProvider = v8CoreProvider;
    assert v8MetricsProvider != null;
    this.v8MetricsProvider = v8MetricsProvider;
    assert debugInitializerProvider != null;
    this.debugInitializerProvider = debugInitializerProvider;
    assert debugPreferencesProvider != null;
    this.debugPreferencesProvider = debugPreferencesProvider;
    assert v8UEHProvider != null;
    this.v8UEHProvider = v8UEHProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert selfUpdaterProvider != null;
    this.selfUpdaterProvider = selfUpdaterProvider;
    assert feedUpdateRequestDispatcherProvider != null;
    this.feedUpdateRequestDispatcherProvider = feedUpdateRequestDispatcherProvider;
  }

  @Override
  public V8SdkInitializer get() {
    // The order must match the V8SdkInitializer constructor: v8Core, v8Metrics, debugInitializer,
    // debugPreferences, v8UEH, jobManager, selfUpdater, feedUpdateRequestDispatcher. If any
    // provider throws, no initializer is built.
    return new V8SdkInitializer(v8CoreProvider.get(), v8MetricsProvider.get(), debugInitializerProvider.get(), debugPreferencesProvider.get(), v8UEHProvider.get(), jobManagerProvider.get(), selfUpdaterProvider.get(), feedUpdateRequestDispatcherProvider.get());
  }

  /**
   * Gives callers a Factory-typed handle without naming this class. It takes the same eight
   * providers in the same order as the constructor.
   */
  public static Factory<V8SdkInitializer> create(
      Provider<V8Core> v8CoreProvider,
      Provider<V8Metrics> v8MetricsProvider,
      Provider<DebugInitializer> debugInitializerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<V8UEH> v8UEHProvider,
      Provider<V8SdkJobManager> jobManagerProvider,
      Provider<V8SelfUpdater> selfUpdaterProvider,
      Provider<FeedUpdateRequestDispatcher> feedUpdateRequestDispatcherProvider) {
    return new V8SdkInitializer_Factory(v8CoreProvider, v8MetricsProvider, debugInitializerProvider, debugPreferencesProvider, v8UEHProvider, jobManagerProvider, selfUpdaterProvider, feedUpdateRequestDispatcherProvider);
  }
}
