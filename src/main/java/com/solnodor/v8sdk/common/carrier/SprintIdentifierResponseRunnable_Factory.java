/*
 * Dagger factory that creates a new SprintIdentifierResponseRunnable on each get call, taking its
 * SprintTelecomHandler from the provider at that moment; the listener is left unset.
 */
package com.solnodor.v8sdk.common.carrier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SprintIdentifierResponseRunnable_Factory
    implements Factory<SprintIdentifierResponseRunnable> {
  private final Provider<SprintTelecomHandler> sprintTelecomHandlerProvider;

  public SprintIdentifierResponseRunnable_Factory(
      Provider<SprintTelecomHandler> sprintTelecomHandlerProvider) {
    // Assertion-only null check; with assertions off, a null provider fails in get.
    assert sprintTelecomHandlerProvider != null;
    this.sprintTelecomHandlerProvider = sprintTelecomHandlerProvider;
  }

  @Override
  public SprintIdentifierResponseRunnable get() {
    return new SprintIdentifierResponseRunnable(sprintTelecomHandlerProvider.get());
  }

  public static Factory<SprintIdentifierResponseRunnable> create(
      Provider<SprintTelecomHandler> sprintTelecomHandlerProvider) {
    return new SprintIdentifierResponseRunnable_Factory(sprintTelecomHandlerProvider);
  }
}
