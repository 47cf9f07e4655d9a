/*
 * Supplies app-level Dagger bindings that tie SDK types to this widget's own classes, such as the
 * install listener, heartbeat params, click generator and alarm scheduler. The app instance and
 * log level are passed in at construction and used by the AppWidgetManager, widget ID provider and
 * Logger bindings. Only the AppWidgetManager and Logger are singletons; every other method builds
 * or fetches a value on each request.
 */
package com.evdaro.w.v8.internal.di;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.solnodor.v8sdk.app.support.content.AppEventHandler;
import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.alarms.PendingIntentCreator;
import com.solnodor.v8sdk.common.alarms.persistent.PersistentAlarmScheduler;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.metrics.ContainerHeartBeatParams;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;
import com.solnodor.v8sdk.usage.V8AppUsage;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;
import com.evdaro.w.v8.click.ClickDataGenerator;
import com.evdaro.w.v8.click.ClickDataGeneratorInterface;
import com.evdaro.w.v8.content.TopAppsDisplayedItems;
import com.evdaro.w.v8.content.TopAppsInstallActionListener;
import com.evdaro.w.v8.metrics.TopAppsHeartBeatParams;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.provider.WidgetProvider;
import com.evdaro.w.v8.util.Logger;
import com.evdaro.w.v8.v8sdk.feed.FeedUpdateService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module that provides application level dependencies.
 */
@Module
public class V8AppModule {

  /**
   * Log level given to the singleton Logger when it is created.
   */
  private final @LogLevel int logLevel;
  private final BaseV8App v8App;

  /**
   * The app instance also serves as the Context for AppWidgetManager and for the widget component
   * name.
   */
  public V8AppModule(BaseV8App v8App, @LogLevel int logLevel) {
    this.v8App = v8App;
    this.logLevel = logLevel;
  }

  /**
   * Unscoped, so it reflects the environment options held by V8Core at the time of each request.
   */
  @Provides
  EnvironmentOptions.Environment provideEnvironment(V8Core v8Core) {
    return v8Core.getEnvironmentOptions().getEnvironment();
  }

  /**
   * Binds the SDK's install-action listener to TopAppsInstallActionListener, which gets the
   * metrics reporter, logger, usage tracker, presenter dispatcher and displayed items.
   */
  @Provides
  AppEventHandler.AppInstallActionListener provideActionListener(TopAppsMetricsReporter topAppsMetricsReporter,
      Logger logger, V8AppUsage v8AppUsage, TopAppsPresenterDispatcher topAppsPresenterDispatcher,
      TopAppsDisplayedItems topAppsDisplayedItems) {
    return new TopAppsInstallActionListener(topAppsMetricsReporter, logger, v8AppUsage,
        topAppsPresenterDispatcher, topAppsDisplayedItems);
  }

  /**
   * Fetches the configuration with V8Configuration.get on each request.
   */
  @Provides
  V8Configuration provideV8Configuration(Context context) {
    return V8Configuration.get(context);
  }

  @Provides
  @Singleton
  AppWidgetManager provideAppWidgetManager() {
    return AppWidgetManager.getInstance(v8App);
  }

  /**
   * Calls provideAppWidgetManager directly instead of through the graph, so this path gets the
   * manager straight from AppWidgetManager.getInstance and not from the component's singleton.
   */
  @Provides
  AppWidgetIdProvider provideAppWidgetIdProvider() {
    return new AppWidgetIdProvider(provideAppWidgetManager(),
        new ComponentName(v8App, WidgetProvider.class));
  }

  /**
   * Singleton, so every consumer shares one Logger built with the Fabric initializer and this
   * module's log level.
   */
  @Provides @Singleton
  Logger provideLogger(FabricInitializer fabricInitializer) {
    return new Logger(fabricInitializer, logLevel);
  }

  /**
   * Built with the no-argument constructor; Dagger does not inject fields into objects returned
   * from a provides method.
   */
  @Provides
  ClickDataGeneratorInterface provideClickDataGeneratorInterface() {
    return new ClickDataGenerator();
  }

  /**
   * Pairs the WorkEnqueuer with a component name for FeedUpdateService.
   */
  @Provides
  FeedUpdateRequestDispatcher provideFeedUpdateRequestDispatcher(WorkEnqueuer workEnqueuer, Context context) {
    return new FeedUpdateRequestDispatcher(workEnqueuer, new ComponentName(context, FeedUpdateService.class));
  }

  /**
   * Binds the SDK heartbeat params type to TopAppsHeartBeatParams, which also takes the widget
   * preferences.
   */
  @Provides
  ContainerHeartBeatParams provideHeartBeat(V8Fcm v8Fcm, WidgetOnDesktopChecker checker, V8Metrics v8Metrics,
      WidgetPreferences widgetPreferences) {

    return new TopAppsHeartBeatParams(v8Fcm, checker, v8Metrics, widgetPreferences);
  }

  @Provides
  AlarmManager provideAlarmManager(Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  /**
   * Binds AlarmScheduler to the persistent implementation, built from the context, alarm manager
   * and pending-intent creator that the graph supplies.
   */
  @Provides
  AlarmScheduler provideAlarmScheduler(Context context, AlarmManager alarmManager,
      PendingIntentCreator pendingIntentCreator) {

    return new PersistentAlarmScheduler(context, alarmManager, pendingIntentCreator);
  }
}
