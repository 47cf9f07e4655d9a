/*
 * Dagger factory that builds a new RsaCryptor on each get, passing it the logger taken from the
 * provider at that moment. Each RsaCryptor sets up its own Cipher in its constructor.
 */
package com.solnodor.v8sdk.common.util;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsaCryptor_Factory implements Factory<RsaCryptor> {
  private final Provider<V8SdkLogger> loggerProvider;

  public RsaCryptor_Factory(Provider<V8SdkLogger> loggerProvider) {  
    // This check runs only with assertions enabled; otherwise a null provider fails later, in get.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RsaCryptor get() {  
    return new RsaCryptor(loggerProvider.get());  
  }

  public static Factory<RsaCryptor> create(Provider<V8SdkLogger> loggerProvider) {  
    return new RsaCryptor_Factory(loggerProvider);
  }
}
