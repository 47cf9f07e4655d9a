package com.solnodor.v8sdk.usage.data.network;

import android.content.Context;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<V8Configuration> v8ConfigurationProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<ConnectionDetector> connectionDetectorProvider;

  public RequestManager_Factory(
      Provider<Context> contextProvider,
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert v8ConfigurationProvider != null;
    this.v8ConfigurationProvider = v8ConfigurationProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert debugPreferencesProvider != null;
    this.debugPreferencesProvider = debugPreferencesProvider;
    assert connectionDetectorProvider != null;
    this.connectionDetectorProvider = connectionDetectorProvider;
  }

  @Override
  public RequestManager get() {
    return new RequestManager(contextProvider.get(), v8ConfigurationProvider.get(), loggerProvider.get(), debugPreferencesProvider.get(), connectionDetectorProvider.get());
  }

  public static Factory<RequestManager> create(
      Provider<Context> contextProvider,
      Provider<V8Configuration> v8ConfigurationProvider,
      Provider<V8SdkLogger> loggerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ConnectionDetector> connectionDetectorProvider) {
    return new RequestManager_Factory(contextProvider, v8ConfigurationProvider, loggerProvider, debugPreferencesProvider, connectionDetectorProvider);
  }
}
