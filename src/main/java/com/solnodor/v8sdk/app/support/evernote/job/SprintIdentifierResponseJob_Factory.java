/*
 * Creates the identifier job for the graph. Each get call takes a telecom handler from its
 * provider, passes it to the job's constructor and runs the members injector on the new job before
 * returning it, so this factory builds a separate instance per call.
 */
package com.solnodor.v8sdk.app.support.evernote.job;

import com.solnodor.v8sdk.common.carrier.SprintTelecomHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SprintIdentifierResponseJob_Factory implements Factory<SprintIdentifierResponseJob> {
  private final MembersInjector<SprintIdentifierResponseJob> sprintIdentifierResponseJobMembersInjector;

  private final Provider<SprintTelecomHandler> sprintTelecomHandlerProvider;

  public SprintIdentifierResponseJob_Factory(
      MembersInjector<SprintIdentifierResponseJob> sprintIdentifierResponseJobMembersInjector,
      Provider<SprintTelecomHandler> sprintTelecomHandlerProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is stored as is.
    assert sprintIdentifierResponseJobMembersInjector != null;
    this.sprintIdentifierResponseJobMembersInjector = sprintIdentifierResponseJobMembersInjector;
    assert sprintTelecomHandlerProvider != null;
    this.sprintTelecomHandlerProvider = sprintTelecomHandlerProvider;
  }

  @Override
  public SprintIdentifierResponseJob get() {
    return MembersInjectors.injectMembers(
        sprintIdentifierResponseJobMembersInjector,
        new SprintIdentifierResponseJob(sprintTelecomHandlerProvider.get()));
  }

  public static Factory<SprintIdentifierResponseJob> create(
      MembersInjector<SprintIdentifierResponseJob> sprintIdentifierResponseJobMembersInjector,
      Provider<SprintTelecomHandler> sprintTelecomHandlerProvider) {
    // Does nothing beyond calling the constructor with the same two arguments, in the same order.
    return new SprintIdentifierResponseJob_Factory(
        sprintIdentifierResponseJobMembersInjector, sprintTelecomHandlerProvider);
  }
}
