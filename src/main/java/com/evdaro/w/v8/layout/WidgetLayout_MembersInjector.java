/*
 * Fills the five injected fields of a WidgetLayout from one provider each, calling the provider's
 * get() at the moment of injection. The constructor and create store the providers; injectMembers
 * sets all five fields in one pass, and each static inject method sets a single field. Until
 * injection runs, a WidgetLayout's logger, launcher, click data generator, image getter and
 * version info are null.
 */
package com.evdaro.w.v8.layout;

import com.solnodor.v8sdk.common.images.ImageGetter;
import com.solnodor.v8sdk.common.info.OsVersionInfo;
import com.solnodor.v8sdk.launcher.V8Launcher;
import com.evdaro.w.v8.click.ClickDataGeneratorInterface;
import com.evdaro.w.v8.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetLayout_MembersInjector implements MembersInjector<WidgetLayout> {
  private final Provider<V8Launcher> v8LauncherProvider;
  private final Provider<ClickDataGeneratorInterface> clickDataGeneratorProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<ImageGetter> imageGetterProvider;
  private final Provider<OsVersionInfo> osVersionInfoProvider;

  public WidgetLayout_MembersInjector(
      Provider<V8Launcher> v8LauncherProvider,
      Provider<ClickDataGeneratorInterface> clickDataGeneratorProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageGetter> imageGetterProvider,
      Provider<OsVersionInfo> osVersionInfoProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and surfaces later as a NullPointerException when injectMembers calls get() on it.
    assert v8LauncherProvider != null;
    this.v8LauncherProvider = v8LauncherProvider;
    assert clickDataGeneratorProvider != null;
    this.clickDataGeneratorProvider = clickDataGeneratorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert imageGetterProvider != null;
    this.imageGetterProvider = imageGetterProvider;
    assert osVersionInfoProvider != null;
    this.osVersionInfoProvider = osVersionInfoProvider;
  }

  /**
   * Static factory that returns the same object the constructor would build from the same five
   * providers.
   */
  public static MembersInjector<WidgetLayout> create(
      Provider<V8Launcher> v8LauncherProvider,
      Provider<ClickDataGeneratorInterface> clickDataGeneratorProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageGetter> imageGetterProvider,
      Provider<OsVersionInfo> osVersionInfoProvider) {  
    return new WidgetLayout_MembersInjector(
      v8LauncherProvider, clickDataGeneratorProvider, loggerProvider, imageGetterProvider, osVersionInfoProvider);
  }

  @Override
  public void injectMembers(WidgetLayout instance) {
    // A null target is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the values a WidgetLayout receives are whatever each
    // provider returns at that moment.
    instance.v8Launcher = v8LauncherProvider.get();
    instance.clickDataGenerator = clickDataGeneratorProvider.get();
    instance.logger = loggerProvider.get();
    instance.imageGetter = imageGetterProvider.get();
    instance.osVersionInfo = osVersionInfoProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters have no explicit null check on the instance,
   * so a null instance fails with a plain NullPointerException on the assignment.
   */
  public static void injectV8Launcher(WidgetLayout instance, Provider<V8Launcher> v8LauncherProvider) {
    instance.v8Launcher = v8LauncherProvider.get();
  }

  public static void injectClickDataGenerator(WidgetLayout instance, Provider<ClickDataGeneratorInterface> clickDataGeneratorProvider) {
    instance.clickDataGenerator = clickDataGeneratorProvider.get();
  }

  public static void injectLogger(WidgetLayout instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectImageGetter(WidgetLayout instance, Provider<ImageGetter> imageGetterProvider) {
    instance.imageGetter = imageGetterProvider.get();
  }

  public static void injectOsVersionInfo(WidgetLayout instance, Provider<OsVersionInfo> osVersionInfoProvider) {
    instance.osVersionInfo = osVersionInfoProvider.get();
  }
}
