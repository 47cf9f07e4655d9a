/*
 * Stateless Dagger factory held as a single enum instance, returning a new AppVersionInfo from
 * each get().
 */
package com.solnodor.v8sdk.common.info;

import dagger.internal.Factory;

public enum AppVersionInfo_Factory implements Factory<AppVersionInfo> {
  INSTANCE;

  @Override
  public AppVersionInfo get() {  
    return new AppVersionInfo();
  }

  public static Factory<AppVersionInfo> create() {  
    return INSTANCE;
  }
}
