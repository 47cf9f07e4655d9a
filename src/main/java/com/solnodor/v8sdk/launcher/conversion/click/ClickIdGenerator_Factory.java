/*
 * Its single enum constant is the factory, and every get call returns a new ClickIdGenerator.
 */
package com.solnodor.v8sdk.launcher.conversion.click;

import dagger.internal.Factory;

public enum ClickIdGenerator_Factory implements Factory<ClickIdGenerator> {
  INSTANCE;

  @Override
  public ClickIdGenerator get() {
    return new ClickIdGenerator();
  }

  public static Factory<ClickIdGenerator> create() {
    return INSTANCE;
  }
}
