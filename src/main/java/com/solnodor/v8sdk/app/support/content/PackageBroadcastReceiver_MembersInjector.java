/*
 * Sets the receiver's package-private delegate field from a provider. Each injectMembers call
 * fetches a value again and overwrites the field, so repeated injection replaces the earlier
 * delegate.
 */
package com.solnodor.v8sdk.app.support.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageBroadcastReceiver_MembersInjector
    implements MembersInjector<PackageBroadcastReceiver> {
  private final Provider<PackageBroadcastReceiverDelegate> delegateProvider;

  public PackageBroadcastReceiver_MembersInjector(
      Provider<PackageBroadcastReceiverDelegate> delegateProvider) {
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<PackageBroadcastReceiver> create(
      Provider<PackageBroadcastReceiverDelegate> delegateProvider) {
    return new PackageBroadcastReceiver_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(PackageBroadcastReceiver instance) {
    // A null receiver fails fast with a NullPointerException instead of a bare field-access
    // failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.delegate = delegateProvider.get();
  }

  /**
   * Static variant without the null check; a null instance throws when the field is written.
   */
  public static void injectDelegate(
      PackageBroadcastReceiver instance, Provider<PackageBroadcastReceiverDelegate> delegateProvider) {
    instance.delegate = delegateProvider.get();
  }
}
