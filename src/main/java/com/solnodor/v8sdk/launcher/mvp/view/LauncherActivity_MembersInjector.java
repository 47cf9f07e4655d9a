/*
 * Sets LauncherActivity's three injected fields from providers. injectMembers fills all three at
 * once, while each static inject method fills a single field on a given instance. It assigns the
 * fields directly, which works because they are package-private and this class is in the same
 * package. Each call asks the provider's get() again rather than keeping an earlier value.
 */
package com.solnodor.v8sdk.launcher.mvp.view;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.launcher.mvp.presenter.LauncherPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<V8SdkLogger> loggerProvider;
  private final Provider<LauncherPresenter> launcherPresenterProvider;
  private final Provider<Picasso> picassoProvider;

  public LauncherActivity_MembersInjector(
      Provider<V8SdkLogger> loggerProvider,
      Provider<LauncherPresenter> launcherPresenterProvider,
      Provider<Picasso> picassoProvider) {
    // These null checks run only when Java assertions are enabled.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert launcherPresenterProvider != null;
    this.launcherPresenterProvider = launcherPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<V8SdkLogger> loggerProvider,
      Provider<LauncherPresenter> launcherPresenterProvider,
      Provider<Picasso> picassoProvider) {
    return new LauncherActivity_MembersInjector(
        loggerProvider, launcherPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // A null target fails with an explicit NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.launcherPresenter = launcherPresenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static void injectLogger(
      LauncherActivity instance, Provider<V8SdkLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectLauncherPresenter(
      LauncherActivity instance, Provider<LauncherPresenter> launcherPresenterProvider) {
    instance.launcherPresenter = launcherPresenterProvider.get();
  }

  public static void injectPicasso(LauncherActivity instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
