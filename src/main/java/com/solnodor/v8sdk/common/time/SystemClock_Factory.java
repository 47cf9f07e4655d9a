/*
 * Dagger factory that returns a new SystemClock on each get, through one shared enum instance.
 */
package com.solnodor.v8sdk.common.time;

import dagger.internal.Factory;

public enum SystemClock_Factory implements Factory<SystemClock> {
  INSTANCE;

  @Override
  public SystemClock get() {  
    return new SystemClock();  
  }

  public static Factory<SystemClock> create() {
    return INSTANCE;
  }
}
