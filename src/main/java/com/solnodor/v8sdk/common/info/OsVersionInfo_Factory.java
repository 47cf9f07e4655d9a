/*
 * Dagger factory held as a single enum instance, since OsVersionInfo needs no dependencies; get()
 * returns a new object each time.
 */
package com.solnodor.v8sdk.common.info;

import dagger.internal.Factory;

public enum OsVersionInfo_Factory implements Factory<OsVersionInfo> {
  INSTANCE;

  @Override
  public OsVersionInfo get() {  
    return new OsVersionInfo();
  }

  public static Factory<OsVersionInfo> create() {  
    return INSTANCE;
  }
}
