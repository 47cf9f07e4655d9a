/*
 * Single-instance stateless factory: create always returns INSTANCE, and each get builds a new
 * converter.
 */
package com.evdaro.w.v8.util;

import dagger.internal.Factory;

public enum TopAppsSizeNameConverter_Factory implements Factory<TopAppsSizeNameConverter> {
  INSTANCE;

  @Override
  public TopAppsSizeNameConverter get() {  
    return new TopAppsSizeNameConverter();
  }

  public static Factory<TopAppsSizeNameConverter> create() {  
    return INSTANCE;
  }
}
