/*
 * Dagger factory that builds a new RsaTransformer1 on each get call, pulling a dependency from
 * each of its five providers at that moment. The providers are stored at construction and only
 * resolved inside get, so their values are not fixed until an instance is requested.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsaTransformer1_Factory implements Factory<RsaTransformer1> {
  private final Provider<RsaCryptor> rsaCryptorProvider;

  private final Provider<Utf8Generator> utf8GeneratorProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<V8SdkLogger> loggerProvider;

  public RsaTransformer1_Factory(
      Provider<RsaCryptor> rsaCryptorProvider,
      Provider<Utf8Generator> utf8GeneratorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<Context> contextProvider,
      Provider<V8SdkLogger> loggerProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException in get.
    assert rsaCryptorProvider != null;
    this.rsaCryptorProvider = rsaCryptorProvider;
    assert utf8GeneratorProvider != null;
    this.utf8GeneratorProvider = utf8GeneratorProvider;
    assert base64EncoderProvider != null;
    this.base64EncoderProvider = base64EncoderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RsaTransformer1 get() {
    // Argument order must match the RsaTransformer1 constructor: cryptor, UTF-8 converter, Base64
    // encoder, context, logger.
    return new RsaTransformer1(
        rsaCryptorProvider.get(),
        utf8GeneratorProvider.get(),
        base64EncoderProvider.get(),
        contextProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned under the Factory interface.
   */
  public static Factory<RsaTransformer1> create(
      Provider<RsaCryptor> rsaCryptorProvider,
      Provider<Utf8Generator> utf8GeneratorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<Context> contextProvider,
      Provider<V8SdkLogger> loggerProvider) {
    return new RsaTransformer1_Factory(
        rsaCryptorProvider,
        utf8GeneratorProvider,
        base64EncoderProvider,
        contextProvider,
        loggerProvider);
  }
}
