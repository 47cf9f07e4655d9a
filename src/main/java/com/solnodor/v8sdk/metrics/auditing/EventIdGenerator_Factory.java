/*
 * A single enum instance supplies EventIdGenerator objects, which need no dependencies; each get
 * returns a new generator.
 */
package com.solnodor.v8sdk.metrics.auditing;

import dagger.internal.Factory;

public enum EventIdGenerator_Factory implements Factory<EventIdGenerator> {
  INSTANCE;

  @Override
  public EventIdGenerator get() {
    return new EventIdGenerator();
  }

  public static Factory<EventIdGenerator> create() {
    return INSTANCE;
  }
}
