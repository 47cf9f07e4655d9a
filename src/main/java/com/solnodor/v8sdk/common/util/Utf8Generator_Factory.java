/*
 * Stateless Dagger factory held as one enum instance that returns a new Utf8Generator on each get.
 */
package com.solnodor.v8sdk.common.util;

import dagger.internal.Factory;

public enum Utf8Generator_Factory implements Factory<Utf8Generator> {
  INSTANCE;

  @Override
  public Utf8Generator get() {
    return new Utf8Generator();
  }

  public static Factory<Utf8Generator> create() {
    return INSTANCE;
  }
}
