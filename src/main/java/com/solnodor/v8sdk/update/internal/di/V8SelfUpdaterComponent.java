/*
 * Declares the self-update dependency graph. Each inject method fills the @Inject fields of one
 * existing updater, receiver, job or service, and retryUpdateJob builds and returns a
 * RetryUpdateJob.
 */
package com.solnodor.v8sdk.update.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.update.SelfUpdateReceiver;
import com.solnodor.v8sdk.update.failure.RetryUpdateJob;
import com.solnodor.v8sdk.update.manual.ManualUpdater;
import com.solnodor.v8sdk.update.solnodor.SolnodorInstallerCompleteReceiver;
import com.solnodor.v8sdk.update.solnodor.SolnodorUpdater;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdaterService;
import com.solnodor.v8sdk.update.sprint.IDUpdater;
import com.solnodor.v8sdk.update.sprint.SprintUpdater;

public interface V8SelfUpdaterComponent extends LibraryComponent {

  void inject(SelfUpdateReceiver target);

  void inject(RetryUpdateJob target);

  void inject(ManualUpdater target);

  void inject(SolnodorUpdater target);

  void inject(SprintUpdater target);

  void inject(PrivilegedUpdaterService target);

  void inject(IDUpdater target);

  void inject(SolnodorInstallerCompleteReceiver target);

  /**
   * Unlike the inject methods, which fill an object the caller already has, this returns a
   * RetryUpdateJob created by the graph itself.
   */
  RetryUpdateJob retryUpdateJob();
}
