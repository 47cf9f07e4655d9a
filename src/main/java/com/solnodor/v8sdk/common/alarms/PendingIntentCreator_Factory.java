package com.solnodor.v8sdk.common.alarms;

import dagger.internal.Factory;

/**
 * This class contains factory methods for {@link Factory} bindings with
 * {@link dagger.internal.codegen.ComponentProcessor}.
 */
public enum PendingIntentCreator_Factory implements Factory<PendingIntentCreator> {
  /**
   * The factory holds no state, so one enum constant serves all callers. Each get() still returns
   * a new creator.
   */
  INSTANCE;

  @Override
  public PendingIntentCreator get() {
    return new PendingIntentCreator();
  }

  public static Factory<PendingIntentCreator> create() {
    return INSTANCE;
  }
}
