package com.solnodor.v8sdk.common.util;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new IntentVerifier on each get, through one shared enum instance.
 */
public enum IntentVerifier_Factory implements Factory<IntentVerifier> {
  INSTANCE;

  @Override
  public IntentVerifier get() {  
    return new IntentVerifier();  
  }

  public static Factory<IntentVerifier> create() {
    return INSTANCE;
  }
}
