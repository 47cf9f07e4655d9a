/*
 * Declares the app-wide singleton Dagger graph, combining the app module with the SDK's metrics,
 * core, launcher, common, self-updater, FCM support and Pinlytics modules, and extending the SDK
 * component interfaces so one graph serves them all. Provision methods hand out objects such as
 * the alarm scheduler, widget ID provider and logger to code that pulls from the graph. The inject
 * methods fill fields in widgets, receivers, presenters, services and an activity that the
 * platform creates itself. Singleton bindings, such as the AppWidgetManager and Logger from
 * V8AppModule, are shared through one instance of this component.
 */
package com.evdaro.w.v8.internal.di;

import android.appwidget.AppWidgetManager;

import com.solnodor.v8sdk.app.support.di.V8SdkAppComponent;
import com.solnodor.v8sdk.app.support.di.V8SdkAppModule;
import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.internal.di.V8CommonComponent;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule;
import com.solnodor.v8sdk.fcm.internal.di.V8FcmComponent;
import com.solnodor.v8sdk.fcm.support.internal.di.V8FcmSupportComponent;
import com.solnodor.v8sdk.fcm.support.internal.di.V8FcmSupportModule;
import com.solnodor.v8sdk.internal.di.V8CoreComponent;
import com.solnodor.v8sdk.internal.di.V8CoreModule;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherComponent;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule;
import com.solnodor.v8sdk.metrics.internal.di.V8MetricsModule;
import com.solnodor.v8sdk.pinlytics.internal.di.PinlyticsComponent;
import com.solnodor.v8sdk.pinlytics.internal.di.PinlyticsModule;
import com.solnodor.v8sdk.prefs.internal.di.V8PrefsComponent;
import com.solnodor.v8sdk.update.internal.di.V8SelfUpdaterComponent;
import com.solnodor.v8sdk.update.internal.di.V8SelfUpdaterModule;
import com.solnodor.v8sdk.usage.internal.di.V8UsageComponent;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;
import com.evdaro.w.v8.click.BaseClickDataGenerator;
import com.evdaro.w.v8.click.ClickDataGenerator;
import com.evdaro.w.v8.click.ClickDataGeneratorInterface;
import com.evdaro.w.v8.image.RecyclingBitmapDrawable;
import com.evdaro.w.v8.layout.WidgetLayout;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenter;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterService;
import com.evdaro.w.v8.presentation.view.IntroViewWidget;
import com.evdaro.w.v8.presentation.view.TopAppsViewWidget;
import com.evdaro.w.v8.provider.WidgetProvider;
import com.evdaro.w.v8.receiver.ActiveUser;
import com.evdaro.w.v8.receiver.DWDisplayUpdatedReceiver;
import com.evdaro.w.v8.receiver.FeaturedItemExpiredReceiver;
import com.evdaro.w.v8.receiver.LocaleReceiver;
import com.evdaro.w.v8.receiver.UpdateReceiver;
import com.evdaro.w.v8.util.Logger;
import com.evdaro.w.v8.util.ProtectedBroadcastReceiver;
import com.evdaro.w.v8.v8sdk.BaseV8ForceRefreshReceiver;
import com.evdaro.w.v8.v8sdk.BaseV8InternalPrefsActivity;
import com.evdaro.w.v8.v8sdk.feed.FeedUpdateService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Every listed module contributes bindings; any type needed by an exposed method or an inject
 * target must be bound by one of them, or Dagger cannot build the graph.
 */
@Singleton
@Component(modules = {
    V8AppModule.class,
    V8MetricsModule.class,
    V8CoreModule.class,
    V8CoreSupportModule.class,
    V8SdkAppModule.class,
    V8LauncherModule.class,
    V8CommonModule.class,
    V8SelfUpdaterModule.class,
    V8FcmSupportModule.class,
    PinlyticsModule.class})
public interface V8AppComponent extends V8CoreComponent,
                                        V8LauncherComponent,
                                        V8FcmSupportComponent,
                                        V8FcmComponent,
                                        V8CommonComponent,
                                        V8UsageComponent,
                                        V8PrefsComponent,
                                        V8SdkAppComponent,
                                        V8SelfUpdaterComponent,
                                        PinlyticsComponent {

  // Bound in V8AppModule to a PersistentAlarmScheduler.
  AlarmScheduler alarmScheduler();

  // Built on each request from the AppWidgetManager and the WidgetProvider component name.
  AppWidgetIdProvider appWidgetIdProvider();

  // Singleton within this component, obtained from the platform for the app.
  AppWidgetManager appWidgetManager();

  // Read from V8Core's environment options each time it is requested.
  EnvironmentOptions.Environment environment();

  // Built with a component name that points at FeedUpdateService.
  FeedUpdateRequestDispatcher feedUpdateRequestDispatcher();

  /**
   * Logger instance.
   */
  Logger logger();

  // Each request yields a new ClickDataGenerator, since its module binding is unscoped.
  ClickDataGeneratorInterface clickDataGeneratorInterface();

  // Inject methods fill the @Inject fields of instances created outside Dagger; Dagger chooses the
  // method by the argument's static type, so a subclass passed here gets only the fields of the
  // declared type.
  void inject(BaseV8App baseV8App);

  void inject(BaseClickDataGenerator baseClickDataGenerator);

  void inject(ClickDataGenerator clickDataGenerator);

  // Sets the logger field through RecyclingBitmapDrawable_MembersInjector.
  void inject(RecyclingBitmapDrawable recyclingBitmapDrawable);

  void inject(WidgetLayout widgetLayout);

  void inject(TopAppsPresenter topAppsPresenter);

  void inject(TopAppsPresenterService topAppsPresenterService);

  void inject(IntroViewWidget introViewWidget);

  void inject(TopAppsViewWidget topAppsViewWidget);

  void inject(WidgetProvider widgetProvider);

  void inject(ActiveUser activeUser);

  void inject(DWDisplayUpdatedReceiver dwDisplayUpdatedReceiver);

  void inject(FeaturedItemExpiredReceiver featuredItemExpiredReceiver);

  void inject(LocaleReceiver localeReceiver);

  void inject(UpdateReceiver updateReceiver);

  void inject(ProtectedBroadcastReceiver protectedBroadcastReceiver);

  void inject(BaseV8ForceRefreshReceiver baseV8ForceRefreshReceiver);

  void inject(BaseV8InternalPrefsActivity baseV8InternalPrefsActivity);

  void inject(FeedUpdateService feedUpdateService);
}
