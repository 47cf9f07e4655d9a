/*
 * Fills the three injected fields of IntroViewWidget from Dagger providers. injectMembers requires
 * a non-null instance and takes a fresh value from each provider on every call, while the static
 * inject methods each set a single field. It assigns the fields directly, so it must stay in
 * IntroViewWidget's package and those fields must stay non-private.
 */
package com.evdaro.w.v8.presentation.view;

import android.content.Context;

import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterIntentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroViewWidget_MembersInjector implements MembersInjector<IntroViewWidget> {
  private final Provider<Context> contextProvider;
  private final Provider<RemoteViewsSnapshotCreator> snapshotCreatorProvider;
  private final Provider<TopAppsPresenterIntentProvider> presenterIntentProvider;

  public IntroViewWidget_MembersInjector(Provider<Context> contextProvider, Provider<RemoteViewsSnapshotCreator> snapshotCreatorProvider, Provider<TopAppsPresenterIntentProvider> presenterIntentProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get is called on it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert snapshotCreatorProvider != null;
    this.snapshotCreatorProvider = snapshotCreatorProvider;
    assert presenterIntentProvider != null;
    this.presenterIntentProvider = presenterIntentProvider;
  }

  public static MembersInjector<IntroViewWidget> create(Provider<Context> contextProvider, Provider<RemoteViewsSnapshotCreator> snapshotCreatorProvider, Provider<TopAppsPresenterIntentProvider> presenterIntentProvider) {
    return new IntroViewWidget_MembersInjector(contextProvider, snapshotCreatorProvider, presenterIntentProvider);
  }

  @Override
  public void injectMembers(IntroViewWidget instance) {
    // Rejecting null up front gives a clear message instead of a bare exception on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.snapshotCreator = snapshotCreatorProvider.get();
    instance.presenterIntentProvider = presenterIntentProvider.get();
  }

  public static void injectContext(IntroViewWidget instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSnapshotCreator(IntroViewWidget instance, Provider<RemoteViewsSnapshotCreator> snapshotCreatorProvider) {
    instance.snapshotCreator = snapshotCreatorProvider.get();
  }

  public static void injectPresenterIntentProvider(IntroViewWidget instance, Provider<TopAppsPresenterIntentProvider> presenterIntentProvider) {
    instance.presenterIntentProvider = presenterIntentProvider.get();
  }
}
