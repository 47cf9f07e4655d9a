/*
 * Dagger factory that returns a new Base64Encoder on each get, through one shared enum instance.
 */
package com.solnodor.v8sdk.common.util;

import dagger.internal.Factory;

public enum Base64Encoder_Factory implements Factory<Base64Encoder> {
  INSTANCE;

  @Override
  public Base64Encoder get() {  
    return new Base64Encoder();  
  }

  public static Factory<Base64Encoder> create() {
    return INSTANCE;
  }
}
