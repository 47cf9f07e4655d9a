/*
 * Wires the application's object graph. A Builder collects ten module instances, and the private
 * constructor turns them into one Provider or MembersInjector field per binding, which the
 * interface methods then hand out. The three initialize steps must run in order, because each
 * factory captures the provider fields already assigned when it is created. Providers wrapped in
 * DoubleCheck keep one shared instance per component, among them the context, both loggers, the
 * job manager, the event bus, Picasso and the two Retrofit clients. The rest call their factory or
 * module method again on every get(). Provision methods return a provider's get(), while inject
 * methods fill the fields of objects created elsewhere, such as receivers, services and widgets.
 */
package com.evdaro.w.v8.internal.di;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationManagerCompat;

import com.solnodor.v8sdk.app.support.V8SdkAppDelegate;
import com.solnodor.v8sdk.app.support.V8SdkAppDelegate_Factory;
import com.solnodor.v8sdk.app.support.compat.WidgetPrefsCompat;
import com.solnodor.v8sdk.app.support.compat.WidgetPrefsCompat_Factory;
import com.solnodor.v8sdk.app.support.content.AppEventHandler;
import com.solnodor.v8sdk.app.support.content.AppEventHandler_Factory;
import com.solnodor.v8sdk.app.support.content.LocaleBroadcastReceiverDelegate;
import com.solnodor.v8sdk.app.support.content.LocaleBroadcastReceiverDelegate_Factory;
import com.solnodor.v8sdk.app.support.content.PackageBroadcastReceiver;
import com.solnodor.v8sdk.app.support.content.PackageBroadcastReceiverDelegate;
import com.solnodor.v8sdk.app.support.content.PackageBroadcastReceiverDelegate_Factory;
import com.solnodor.v8sdk.app.support.content.PackageBroadcastReceiver_MembersInjector;
import com.solnodor.v8sdk.app.support.data.pref.AppSupportPrefs;
import com.solnodor.v8sdk.app.support.data.pref.AppSupportPrefs_Factory;
import com.solnodor.v8sdk.app.support.di.V8SdkAppModule;
import com.solnodor.v8sdk.app.support.di.V8SdkAppModule_ProvideClockFactory;
import com.solnodor.v8sdk.app.support.di.V8SdkAppModule_ProvideContextFactory;
import com.solnodor.v8sdk.app.support.di.V8SdkAppModule_ProvideV8CoreFactory;
import com.solnodor.v8sdk.app.support.di.V8SdkAppModule_ProvideV8SdkLoggerFactory;
import com.solnodor.v8sdk.app.support.evernote.job.PackageChangeJob;
import com.solnodor.v8sdk.app.support.evernote.job.PackageChangeJob_Factory;
import com.solnodor.v8sdk.app.support.evernote.job.SprintIdentifierResponseJob;
import com.solnodor.v8sdk.app.support.evernote.job.SprintIdentifierResponseJob_Factory;
import com.solnodor.v8sdk.app.support.evernote.job.helper.PackageChangeInfo;
import com.solnodor.v8sdk.app.support.evernote.job.helper.PackageChangeInfo_Factory;
import com.solnodor.v8sdk.app.support.exception.V8UEH;
import com.solnodor.v8sdk.app.support.exception.V8UEH_Factory;
import com.solnodor.v8sdk.app.support.exception.V8UEH_MembersInjector;
import com.solnodor.v8sdk.app.support.handler.FirstRunHandler;
import com.solnodor.v8sdk.app.support.handler.FirstRunHandler_Factory;
import com.solnodor.v8sdk.app.support.initializer.DebugInitializer;
import com.solnodor.v8sdk.app.support.initializer.DebugInitializer_Factory;
import com.solnodor.v8sdk.app.support.initializer.V8SdkInitializer;
import com.solnodor.v8sdk.app.support.initializer.V8SdkInitializer_Factory;
import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter;
import com.solnodor.v8sdk.app.support.report.AppSupportMetricsReporter_Factory;
import com.solnodor.v8sdk.app.support.util.InstalledAppsRetriever;
import com.solnodor.v8sdk.app.support.util.InstalledAppsRetriever_Factory;
import com.solnodor.v8sdk.common.alarms.AlarmScheduler;
import com.solnodor.v8sdk.common.alarms.PendingIntentCreator_Factory;
import com.solnodor.v8sdk.common.carrier.NaiReader;
import com.solnodor.v8sdk.common.carrier.NaiReader_Factory;
import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs;
import com.solnodor.v8sdk.common.carrier.SprintFrameworkPrefs_Factory;
import com.solnodor.v8sdk.common.carrier.SprintFramework_Factory;
import com.solnodor.v8sdk.common.carrier.SprintIdentifierResponseRunnable;
import com.solnodor.v8sdk.common.carrier.SprintIdentifierResponseRunnable_Factory;
import com.solnodor.v8sdk.common.carrier.SprintTelecomHandler;
import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.executor.AsyncExecutor;
import com.solnodor.v8sdk.common.gson.GsonHelper;
import com.solnodor.v8sdk.common.hash.PSMSaltHash_Factory;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.identifier.ZoneToken2;
import com.solnodor.v8sdk.common.identifier.ZoneToken2_Factory;
import com.solnodor.v8sdk.common.identifier.ZoneToken_Factory;
import com.solnodor.v8sdk.common.identifier.adid.GoogleAdId;
import com.solnodor.v8sdk.common.identifier.adid.GoogleAdId_Factory;
import com.solnodor.v8sdk.common.images.ImageGetter;
import com.solnodor.v8sdk.common.info.AppVersionInfo_Factory;
import com.solnodor.v8sdk.common.info.DeviceInfo;
import com.solnodor.v8sdk.common.info.DeviceInfo_Factory;
import com.solnodor.v8sdk.common.info.OsVersionInfo_Factory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvideAsyncExecutorFactory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvideDefaultGsonHelperFactory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvideImageGetterFactory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvideNotificationManagerCompatFactory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvideNotificationManagerFactory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvidePackageManagerFactory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvidePicassoFactory;
import com.solnodor.v8sdk.common.internal.di.V8CommonModule_ProvideSprintTelecomHandlerFactory;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService;
import com.solnodor.v8sdk.common.jobs.AsyncJobIntentService_MembersInjector;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer;
import com.solnodor.v8sdk.common.jobs.WorkEnqueuer_Factory;
import com.solnodor.v8sdk.common.jobs.evernote.GlobalJobCreator;
import com.solnodor.v8sdk.common.jobs.evernote.GlobalJobCreator_Factory;
import com.solnodor.v8sdk.common.jobs.evernote.JobManagerHelper;
import com.solnodor.v8sdk.common.jobs.evernote.JobManagerHelper_Factory;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager_Factory;
import com.solnodor.v8sdk.common.time.Clock;
import com.solnodor.v8sdk.common.time.ElapsedRealtimeClock;
import com.solnodor.v8sdk.common.time.SystemClock_Factory;
import com.solnodor.v8sdk.common.util.Base64Encoder_Factory;
import com.solnodor.v8sdk.common.util.ConnectionDetector;
import com.solnodor.v8sdk.common.util.ConnectionDetector_Factory;
import com.solnodor.v8sdk.common.util.InstallChecker;
import com.solnodor.v8sdk.common.util.InstallChecker_Factory;
import com.solnodor.v8sdk.common.util.IntentVerifier_Factory;
import com.solnodor.v8sdk.common.util.NotificationUtils;
import com.solnodor.v8sdk.common.util.NotificationUtils_Factory;
import com.solnodor.v8sdk.common.util.ResourceHelper;
import com.solnodor.v8sdk.common.util.ResourceHelper_Factory;
import com.solnodor.v8sdk.common.util.RsaCryptor;
import com.solnodor.v8sdk.common.util.RsaCryptor_Factory;
import com.solnodor.v8sdk.common.util.RsaTransformer1;
import com.solnodor.v8sdk.common.util.RsaTransformer1_Factory;
import com.solnodor.v8sdk.common.util.SingleRunUtil;
import com.solnodor.v8sdk.common.util.SingleRunUtil_Factory;
import com.solnodor.v8sdk.common.util.Utf8Generator_Factory;
import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker_Factory;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.core.V8Core_MembersInjector;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateMetricsReporter;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateMetricsReporter_Factory;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateRequestDispatcher;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateScheduler;
import com.solnodor.v8sdk.core.support.feed.FeedUpdateScheduler_Factory;
import com.solnodor.v8sdk.core.support.feed.FeedUpdater;
import com.solnodor.v8sdk.core.support.feed.FeedUpdater_Factory;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule_ProvideElapsedRealtimeClockFactory;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule_ProvidePeriodicPollManagerFactory;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule_ProvidePollDataStoreFactory;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule_ProvideSmartPollManagerFactory;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule_ProvideV8CoreEventBusFactory;
import com.solnodor.v8sdk.core.support.poll.PeriodicPollManager;
import com.solnodor.v8sdk.core.support.poll.PollDataStore;
import com.solnodor.v8sdk.core.support.poll.SmartPollManager;
import com.solnodor.v8sdk.core.support.poll.android.PeriodPollConfiguration;
import com.solnodor.v8sdk.core.support.poll.android.PeriodPollConfiguration_Factory;
import com.solnodor.v8sdk.core.support.poll.android.PeriodicPollJob;
import com.solnodor.v8sdk.core.support.poll.android.PeriodicPollJob_Factory;
import com.solnodor.v8sdk.core.support.poll.android.PollInitializationReceiver;
import com.solnodor.v8sdk.core.support.poll.android.PollInitializationReceiver_MembersInjector;
import com.solnodor.v8sdk.core.support.poll.android.PollService;
import com.solnodor.v8sdk.core.support.poll.android.PollService_MembersInjector;
import com.solnodor.v8sdk.core.support.poll.android.PollService_PollServiceStarter_Factory;
import com.solnodor.v8sdk.core.support.poll.android.ScreenActionReceiver;
import com.solnodor.v8sdk.core.support.poll.android.ScreenActionReceiver_MembersInjector;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration_Factory;
import com.solnodor.v8sdk.core.support.poll.feed.FeedUpdatePoller;
import com.solnodor.v8sdk.core.support.poll.feed.FeedUpdatePoller_Factory;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences_Factory;
import com.solnodor.v8sdk.data.local.pref.TargetedFeedPreferences;
import com.solnodor.v8sdk.data.local.pref.TargetedFeedPreferences_Factory;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.data.model.mapper.AppUpdateMapper;
import com.solnodor.v8sdk.data.model.mapper.AppUpdateMapper_Factory;
import com.solnodor.v8sdk.data.model.mapper.FeedItemsTransformer;
import com.solnodor.v8sdk.data.model.mapper.FeedItemsTransformer_Factory;
import com.solnodor.v8sdk.data.model.mapper.FeedMapper;
import com.solnodor.v8sdk.data.model.mapper.FeedMapper_Factory;
import com.solnodor.v8sdk.data.model.mapper.SlotMapMapper_Factory;
import com.solnodor.v8sdk.data.model.mapper.WidgetConfigMapper;
import com.solnodor.v8sdk.data.model.mapper.WidgetConfigMapper_Factory;
import com.solnodor.v8sdk.data.model.mapper.WidgetThemeMapper;
import com.solnodor.v8sdk.data.model.mapper.WidgetThemeMapper_Factory;
import com.solnodor.v8sdk.data.remote.requestor.FeedRequestorIon;
import com.solnodor.v8sdk.fcm.FcmConfiguration;
import com.solnodor.v8sdk.fcm.FcmConfiguration_Factory;
import com.solnodor.v8sdk.fcm.FcmMessageHandler;
import com.solnodor.v8sdk.fcm.FcmMessageHandler_Factory;
import com.solnodor.v8sdk.fcm.FcmNotificationCallback;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.fcm.V8Fcm_Factory;
import com.solnodor.v8sdk.fcm.V8FirebaseInstanceIdService;
import com.solnodor.v8sdk.fcm.V8FirebaseInstanceIdService_MembersInjector;
import com.solnodor.v8sdk.fcm.V8FirebaseMessagingService;
import com.solnodor.v8sdk.fcm.V8FirebaseMessagingService_MembersInjector;
import com.solnodor.v8sdk.fcm.job.SaveRegistrationJob;
import com.solnodor.v8sdk.fcm.job.SaveRegistrationJob_Factory;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter;
import com.solnodor.v8sdk.fcm.metrics.FcmMetricsReporter_Factory;
import com.solnodor.v8sdk.fcm.service.NotificationReceiver;
import com.solnodor.v8sdk.fcm.service.NotificationReceiver_MembersInjector;
import com.solnodor.v8sdk.fcm.service.NotificationService;
import com.solnodor.v8sdk.fcm.service.NotificationServiceDispatcher;
import com.solnodor.v8sdk.fcm.service.NotificationServiceDispatcher_Factory;
import com.solnodor.v8sdk.fcm.service.NotificationService_MembersInjector;
import com.solnodor.v8sdk.fcm.support.FcmSupportMetricsReporter;
import com.solnodor.v8sdk.fcm.support.FcmSupportMetricsReporter_Factory;
import com.solnodor.v8sdk.fcm.support.internal.di.V8FcmSupportModule;
import com.solnodor.v8sdk.fcm.support.internal.di.V8FcmSupportModule_ProvideNotificationCallbackFactory;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper;
import com.solnodor.v8sdk.fcm.util.FirebaseWrapper_Factory;
import com.solnodor.v8sdk.internal.di.V8CoreModule;
import com.solnodor.v8sdk.internal.di.V8CoreModule_ProvideFeedIonRequestorFactory;
import com.solnodor.v8sdk.launcher.V8Launcher;
import com.solnodor.v8sdk.launcher.V8Launcher_Factory;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker;
import com.solnodor.v8sdk.launcher.conversion.ConversionTracker_Factory;
import com.solnodor.v8sdk.launcher.conversion.CustomConversionProcessor;
import com.solnodor.v8sdk.launcher.conversion.CustomConversionProcessor_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.ClickIdGenerator_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.AndroidIdClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.AndroidIdClickParameter_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.CarrierNameClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.CarrierNameClickParameter_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.ClickIdClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.ClickIdClickParameter_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.DeviceClickParams;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.DeviceClickParams_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.GoogleAdIdClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.GoogleAdIdClickParameter_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.MdnClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.MdnClickParameter_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.NaiClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.NaiClickParameter_Factory;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.SolnodorIdClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.SolnodorIdClickParameter_Factory;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule_ProvideDataAllocationServiceFactory;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule_ProvideGsonHelperFactory;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule_ProvidePostBackServiceFactory;
import com.solnodor.v8sdk.launcher.internal.di.V8LauncherModule_ProvideRetrofitFactory;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherIntentOperations;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherIntentOperations_Factory;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter;
import com.solnodor.v8sdk.launcher.mvp.helper.LauncherMetricsReporter_Factory;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.LaunchHandlersCreator;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.LaunchHandlersCreator_Factory;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.GooglePlayRedirectFollower;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.GooglePlayRedirectFollower_Factory;
import com.solnodor.v8sdk.launcher.mvp.helper.redirect.GooglePlayUriParser_Factory;
import com.solnodor.v8sdk.launcher.mvp.launcher.ItemLauncher;
import com.solnodor.v8sdk.launcher.mvp.launcher.ItemLauncher_Factory;
import com.solnodor.v8sdk.launcher.mvp.presenter.LauncherPresenter;
import com.solnodor.v8sdk.launcher.mvp.presenter.LauncherPresenter_Factory;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherActivity;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherActivity_MembersInjector;
import com.solnodor.v8sdk.launcher.request.post.PostBackRequestor;
import com.solnodor.v8sdk.launcher.request.post.PostBackRequestor_Factory;
import com.solnodor.v8sdk.launcher.request.post.PostBackService;
import com.solnodor.v8sdk.launcher.request.pre.DataAllocationService;
import com.solnodor.v8sdk.launcher.request.pre.DataAllocatorRequest;
import com.solnodor.v8sdk.launcher.request.pre.DataAllocatorRequest_Factory;
import com.solnodor.v8sdk.launcher.util.ResRetriever;
import com.solnodor.v8sdk.launcher.util.ResRetriever_Factory;
import com.solnodor.v8sdk.launcher.util.UserAgentReader;
import com.solnodor.v8sdk.launcher.util.UserAgentReader_Factory;
import com.solnodor.v8sdk.metrics.ContainerHeartBeatParams;
import com.solnodor.v8sdk.metrics.GlobalParameters;
import com.solnodor.v8sdk.metrics.GlobalParameters_Factory;
import com.solnodor.v8sdk.metrics.MetricsConfiguration;
import com.solnodor.v8sdk.metrics.MetricsConfiguration_Factory;
import com.solnodor.v8sdk.metrics.MetricsDebugPreferences;
import com.solnodor.v8sdk.metrics.MetricsDebugPreferences_Factory;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.solnodor.v8sdk.metrics.V8Metrics_Factory;
import com.solnodor.v8sdk.metrics.auditing.EventAuditor;
import com.solnodor.v8sdk.metrics.auditing.EventAuditor_Factory;
import com.solnodor.v8sdk.metrics.auditing.EventCountTracker_Factory;
import com.solnodor.v8sdk.metrics.auditing.EventIdGenerator_Factory;
import com.solnodor.v8sdk.metrics.heartbeat.HeartbeatJob;
import com.solnodor.v8sdk.metrics.heartbeat.HeartbeatJob_Factory;
import com.solnodor.v8sdk.metrics.internal.di.V8MetricsModule;
import com.solnodor.v8sdk.metrics.internal.di.V8MetricsModule_ProvideMetricReportersFactory;
import com.solnodor.v8sdk.metrics.reporters.MetricReporter;
import com.solnodor.v8sdk.metrics.reporters.ReporterProxy;
import com.solnodor.v8sdk.metrics.reporters.ReporterProxy_Factory;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;
import com.solnodor.v8sdk.metrics.util.FabricInitializer_Factory;
import com.solnodor.v8sdk.metrics.util.PrevHashIdInjector;
import com.solnodor.v8sdk.metrics.util.PrevHashIdInjector_Factory;
import com.solnodor.v8sdk.pinlytics.Pinlytics;
import com.solnodor.v8sdk.pinlytics.Pinlytics_Factory;
import com.solnodor.v8sdk.pinlytics.internal.di.PinlyticsModule;
import com.solnodor.v8sdk.pinlytics.internal.di.PinlyticsModule_ProvideApiServiceFactory;
import com.solnodor.v8sdk.pinlytics.internal.di.PinlyticsModule_ProvideRetrofitFactory;
import com.solnodor.v8sdk.pinlytics.network.PinlyticsApiService;
import com.solnodor.v8sdk.pinlytics.network.RequestManager;
import com.solnodor.v8sdk.pinlytics.network.RequestManager_Factory;
import com.solnodor.v8sdk.pinlytics.pref.ScheduledRetryPreferences;
import com.solnodor.v8sdk.pinlytics.pref.ScheduledRetryPreferences_Factory;
import com.solnodor.v8sdk.pinlytics.schedule.RetryScheduler;
import com.solnodor.v8sdk.pinlytics.schedule.RetryScheduler_Factory;
import com.solnodor.v8sdk.pinlytics.schedule.ScheduledRetryJob;
import com.solnodor.v8sdk.pinlytics.schedule.ScheduledRetryJob_Factory;
import com.solnodor.v8sdk.pinlytics.schedule.ScheduledRetryJob_MembersInjector;
import com.solnodor.v8sdk.prefs.InternalPrefsFragment;
import com.solnodor.v8sdk.prefs.InternalPrefsFragment_MembersInjector;
import com.solnodor.v8sdk.prefs.V8Preferences;
import com.solnodor.v8sdk.prefs.V8Preferences_MembersInjector;
import com.solnodor.v8sdk.update.SelfUpdateReceiver;
import com.solnodor.v8sdk.update.SelfUpdateReceiver_MembersInjector;
import com.solnodor.v8sdk.update.SelfVersionCache;
import com.solnodor.v8sdk.update.SelfVersionCache_Factory;
import com.solnodor.v8sdk.update.UpdaterAvailabilityChecker;
import com.solnodor.v8sdk.update.UpdaterAvailabilityChecker_Factory;
import com.solnodor.v8sdk.update.UpdaterRouter;
import com.solnodor.v8sdk.update.UpdaterRouter_Factory;
import com.solnodor.v8sdk.update.V8SelfUpdater;
import com.solnodor.v8sdk.update.V8SelfUpdater_Factory;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler;
import com.solnodor.v8sdk.update.failure.FailedUpdateHandler_Factory;
import com.solnodor.v8sdk.update.failure.RetryUpdateJob;
import com.solnodor.v8sdk.update.failure.RetryUpdateJob_Factory;
import com.solnodor.v8sdk.update.failure.UpdateRetryScheduler;
import com.solnodor.v8sdk.update.failure.UpdateRetryScheduler_Factory;
import com.solnodor.v8sdk.update.internal.di.V8SelfUpdaterModule;
import com.solnodor.v8sdk.update.internal.di.V8SelfUpdaterModule_ProvideInstallerFactory;
import com.solnodor.v8sdk.update.manual.ManualUpdater;
import com.solnodor.v8sdk.update.manual.ManualUpdater_MembersInjector;
import com.solnodor.v8sdk.update.solnodor.SolnodorInstallerCompleteReceiver;
import com.solnodor.v8sdk.update.solnodor.SolnodorInstallerCompleteReceiver_MembersInjector;
import com.solnodor.v8sdk.update.solnodor.SolnodorUpdater;
import com.solnodor.v8sdk.update.solnodor.SolnodorUpdater_MembersInjector;
import com.solnodor.v8sdk.update.privileged.ApkRepository;
import com.solnodor.v8sdk.update.privileged.ApkRepository_Factory;
import com.solnodor.v8sdk.update.privileged.ApkVerifier;
import com.solnodor.v8sdk.update.privileged.ApkVerifier_Factory;
import com.solnodor.v8sdk.update.privileged.PackageInstaller;
import com.solnodor.v8sdk.update.privileged.PackageInstaller_Factory;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdater;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdaterService;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdaterService_MembersInjector;
import com.solnodor.v8sdk.update.privileged.PrivilegedUpdater_Factory;
import com.solnodor.v8sdk.update.report.UpdateMetricsReporter;
import com.solnodor.v8sdk.update.report.UpdateMetricsReporter_Factory;
import com.solnodor.v8sdk.update.sprint.IDUpdater;
import com.solnodor.v8sdk.update.sprint.IDUpdater_MembersInjector;
import com.solnodor.v8sdk.update.sprint.InstallerHelper;
import com.solnodor.v8sdk.update.sprint.SprintUpdater;
import com.solnodor.v8sdk.update.sprint.SprintUpdater_MembersInjector;
import com.solnodor.v8sdk.update.util.AppUpdateValidator;
import com.solnodor.v8sdk.update.util.AppUpdateValidator_Factory;
import com.solnodor.v8sdk.usage.V8AppUsage;
import com.solnodor.v8sdk.usage.V8AppUsage_Factory;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator;
import com.solnodor.v8sdk.usage.report.UsageReportGenerator_Factory;
import com.solnodor.v8sdk.usage.report.job.ForcedReportJob;
import com.solnodor.v8sdk.usage.report.job.ForcedReportJob_Factory;
import com.solnodor.v8sdk.usage.report.job.PeriodicReportJob;
import com.solnodor.v8sdk.usage.report.job.PeriodicReportJob_Factory;
import com.solnodor.v8sdk.usage.report.job.ReportScheduler;
import com.solnodor.v8sdk.usage.report.job.ReportScheduler_Factory;
import com.solnodor.v8sdk.usage.report.job.RetryReportJob;
import com.solnodor.v8sdk.usage.report.job.RetryReportJob_Factory;
import com.solnodor.v8sdk.util.DeviceInfoCollector;
import com.solnodor.v8sdk.util.DeviceInfoCollector_Factory;
import com.solnodor.v8sdk.util.PackageInfoUtils;
import com.solnodor.v8sdk.util.PackageInfoUtils_Factory;
import com.evdaro.w.v8.BaseV8App;
import com.evdaro.w.v8.BaseV8AppInitializer;
import com.evdaro.w.v8.BaseV8AppInitializer_Factory;
import com.evdaro.w.v8.BaseV8App_MembersInjector;
import com.evdaro.w.v8.appwidget.AppWidgetIdProvider;
import com.evdaro.w.v8.appwidget.AppWidgetMeasurer;
import com.evdaro.w.v8.appwidget.AppWidgetMeasurer_Factory;
import com.evdaro.w.v8.appwidget.AppWidgetSizeProvider;
import com.evdaro.w.v8.appwidget.AppWidgetSizeProvider_Factory;
import com.evdaro.w.v8.click.BaseClickDataGenerator;
import com.evdaro.w.v8.click.BaseClickDataGenerator_MembersInjector;
import com.evdaro.w.v8.click.ClickDataGenerator;
import com.evdaro.w.v8.click.ClickDataGeneratorInterface;
import com.evdaro.w.v8.click.ClickDataGenerator_MembersInjector;
import com.evdaro.w.v8.content.DWDisplayUpdateHandler;
import com.evdaro.w.v8.content.DWDisplayUpdateHandler_Factory;
import com.evdaro.w.v8.content.DWItemsExclusion;
import com.evdaro.w.v8.content.DWItemsExclusion_Factory;
import com.evdaro.w.v8.content.ExclusiveFeaturedItemsRetriever;
import com.evdaro.w.v8.content.ExclusiveFeaturedItemsRetriever_Factory;
import com.evdaro.w.v8.content.TopAppsDisplayedItems;
import com.evdaro.w.v8.content.TopAppsDisplayedItems_Factory;
import com.evdaro.w.v8.image.RecyclingBitmapDrawable;
import com.evdaro.w.v8.image.RecyclingBitmapDrawable_MembersInjector;
import com.evdaro.w.v8.internal.configuration.CarrierSpecificZoneIdProvider;
import com.evdaro.w.v8.internal.configuration.CarrierSpecificZoneIdProvider_Factory;
import com.evdaro.w.v8.internal.configuration.ZoneIdProvider;
import com.evdaro.w.v8.internal.configuration.ZoneIdProvider_Factory;
import com.evdaro.w.v8.layout.WidgetLayout;
import com.evdaro.w.v8.layout.WidgetLayout_MembersInjector;
import com.evdaro.w.v8.metrics.FirstRunChecker;
import com.evdaro.w.v8.metrics.FirstRunChecker_Factory;
import com.evdaro.w.v8.metrics.ImpIdGenerator;
import com.evdaro.w.v8.metrics.ImpIdGenerator_Factory;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter;
import com.evdaro.w.v8.metrics.TopAppsMetricsReporter_Factory;
import com.evdaro.w.v8.model.BundledItemsRepository;
import com.evdaro.w.v8.model.BundledItemsRepository_Factory;
import com.evdaro.w.v8.model.IntroExpirationScheduler;
import com.evdaro.w.v8.model.IntroExpirationScheduler_Factory;
import com.evdaro.w.v8.preference.FeaturedItemsPreferences;
import com.evdaro.w.v8.preference.FeaturedItemsPreferences_Factory;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.preference.WidgetPreferences_Factory;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenter;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterDispatcher_Factory;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterIntentProvider;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterIntentProvider_Factory;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterService;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenterService_MembersInjector;
import com.evdaro.w.v8.presentation.presenter.TopAppsPresenter_MembersInjector;
import com.evdaro.w.v8.presentation.view.IntroViewWidget;
import com.evdaro.w.v8.presentation.view.IntroViewWidget_MembersInjector;
import com.evdaro.w.v8.presentation.view.RemoteViewsSnapshotCreator;
import com.evdaro.w.v8.presentation.view.RemoteViewsSnapshotCreator_Factory;
import com.evdaro.w.v8.presentation.view.ThemeApplicator;
import com.evdaro.w.v8.presentation.view.ThemeApplicator_Factory;
import com.evdaro.w.v8.presentation.view.TopAppsViewStateStore;
import com.evdaro.w.v8.presentation.view.TopAppsViewStateStore_Factory;
import com.evdaro.w.v8.presentation.view.TopAppsViewWidget;
import com.evdaro.w.v8.presentation.view.TopAppsViewWidget_MembersInjector;
import com.evdaro.w.v8.provider.WidgetProvider;
import com.evdaro.w.v8.provider.WidgetProviderDelegate;
import com.evdaro.w.v8.provider.WidgetProviderDelegate_Factory;
import com.evdaro.w.v8.provider.WidgetProvider_MembersInjector;
import com.evdaro.w.v8.receiver.ActiveUser;
import com.evdaro.w.v8.receiver.ActiveUser_MembersInjector;
import com.evdaro.w.v8.receiver.DWDisplayUpdatedReceiver;
import com.evdaro.w.v8.receiver.DWDisplayUpdatedReceiver_MembersInjector;
import com.evdaro.w.v8.receiver.FeaturedItemExpiredReceiver;
import com.evdaro.w.v8.receiver.FeaturedItemExpiredReceiver_MembersInjector;
import com.evdaro.w.v8.receiver.LocaleReceiver;
import com.evdaro.w.v8.receiver.LocaleReceiver_MembersInjector;
import com.evdaro.w.v8.receiver.UpdateReceiver;
import com.evdaro.w.v8.receiver.UpdateReceiver_MembersInjector;
import com.evdaro.w.v8.util.Logger;
import com.evdaro.w.v8.util.ProtectedBroadcastReceiver;
import com.evdaro.w.v8.util.ProtectedBroadcastReceiver_MembersInjector;
import com.evdaro.w.v8.util.TopAppsSizeNameConverter_Factory;
import com.evdaro.w.v8.v8sdk.BaseV8ForceRefreshReceiver;
import com.evdaro.w.v8.v8sdk.BaseV8ForceRefreshReceiver_MembersInjector;
import com.evdaro.w.v8.v8sdk.BaseV8InternalPrefsActivity;
import com.evdaro.w.v8.v8sdk.BaseV8InternalPrefsActivity_MembersInjector;
import com.evdaro.w.v8.v8sdk.feed.FeedUpdateService;
import com.evdaro.w.v8.v8sdk.feed.FeedUpdateService_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The unchecked suppression covers the raw Provider fields eventCountTrackerProvider and
 * pollServiceStarterProvider, which are handed to typed factory parameters. V8AppComponent and the
 * V8AppModule_* factories used below resolve without imports because they sit in this same
 * package.
 */
@SuppressWarnings("unchecked")
public final class DaggerV8AppComponent implements V8AppComponent {
  /**
   * Application context from V8SdkAppModule, wrapped in DoubleCheck so the module method runs at
   * most once and every dependent shares one Context. Most providers below take it, which is why
   * it is the first field assigned in initialize.
   */
  private Provider<Context> provideContextProvider;

  /**
   * SDK-wide logger, scoped to the component and built from V8SdkAppModule together with
   * fabricInitializerProvider. Almost every SDK-side class receives this one, while the widget
   * classes take provideLoggerProvider instead.
   */
  private Provider<V8SdkLogger> provideV8SdkLoggerProvider;

  /**
   * Environment value from V8AppModule, derived from provideV8CoreProvider. It is unscoped, so
   * each environment() call and each metric-reporter build asks the module again.
   */
  private Provider<EnvironmentOptions.Environment> provideEnvironmentProvider;

  /**
   * Unscoped widget-id source from V8AppModule. It is exposed through appWidgetIdProvider() and
   * given to both WidgetProvider and WidgetProviderDelegate.
   */
  private Provider<AppWidgetIdProvider> provideAppWidgetIdProvider;

  /**
   * Scoped AppWidgetManager, so AppWidgetMeasurer, TopAppsViewWidget and appWidgetManager() all
   * see the same manager object within one component.
   */
  private Provider<AppWidgetManager> provideAppWidgetManagerProvider;

  private Provider<ZoneToken> zoneTokenProvider;

  private Provider<DeviceInfoCollector> deviceInfoCollectorProvider;

  /**
   * Scoped Clock from V8SdkAppModule, assigned only late in initialize2 and used by
   * IntroExpirationScheduler and FeedUpdater. It is a different binding from the
   * SystemClock_Factory instances passed inline to V8Core, WidgetPreferences and
   * UsageReportGenerator.
   */
  private Provider<Clock> provideClockProvider;

  /**
   * App-level Logger from V8AppModule, scoped like the SDK logger. It is assigned in initialize2
   * just before FeaturedItemsPreferences, so no assignment ahead of that point may reference it.
   */
  private Provider<Logger> provideLoggerProvider;

  private Provider<ConnectionDetector> connectionDetectorProvider;

  private Provider<FeedRequestorIon> provideFeedIonRequestorProvider;

  private Provider<TargetedFeedPreferences> targetedFeedPreferencesProvider;

  private Provider<WidgetConfigMapper> widgetConfigMapperProvider;

  private Provider<WidgetThemeMapper> widgetThemeMapperProvider;

  private Provider<AppUpdateMapper> appUpdateMapperProvider;

  private Provider<FeedMapper> feedMapperProvider;

  private Provider<PackageInfoUtils> packageInfoUtilsProvider;

  private Provider<InstallChecker> installCheckerProvider;

  private Provider<FeedItemsTransformer> feedItemsTransformerProvider;

  /**
   * Fills the fields of a V8Core that already exists. provideV8CoreProvider only returns the
   * module's core, so these nine dependencies reach it only when inject(V8Core) is called on it.
   */
  private MembersInjector<V8Core> v8CoreMembersInjector;

  private Provider<V8Configuration> provideV8ConfigurationProvider;

  /**
   * Unscoped: each get() calls the V8SdkAppModule method with the context again. Whether one core
   * object comes back every time is decided by that module method, not by this component.
   */
  private Provider<V8Core> provideV8CoreProvider;

  private Provider<MetricsConfiguration> metricsConfigurationProvider;

  private Provider<FabricInitializer> fabricInitializerProvider;

  private Provider<MetricsDebugPreferences> metricsDebugPreferencesProvider;

  private Provider<GlobalParameters> globalParametersProvider;

  private Provider<ZoneToken2> zoneToken2Provider;

  /**
   * Scoped Retrofit from PinlyticsModule, feeding provideApiServiceProvider. It is a separate
   * binding from provideRetrofitProvider2, which the launcher module builds with the SDK logger.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PinlyticsApiService> provideApiServiceProvider;

  private Provider<SprintFrameworkPrefs> sprintFrameworkPrefsProvider;

  private Provider<SprintFramework> sprintFrameworkProvider;

  private Provider<NaiReader> naiReaderProvider;

  private Provider<RsaCryptor> rsaCryptorProvider;

  private Provider<RsaTransformer1> rsaTransformer1Provider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<ScheduledRetryPreferences> scheduledRetryPreferencesProvider;

  private Provider<RetryScheduler> retrySchedulerProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider<GlobalJobCreator> globalJobCreatorProvider;

  private Provider<V8SdkJobManager> v8SdkJobManagerProvider;

  private Provider<Pinlytics> pinlyticsProvider;

  private Provider<PrevHashIdInjector> prevHashIdInjectorProvider;

  /**
   * Unscoped array binding from V8MetricsModule, built from eleven providers. Every
   * metricReporters() call and every ReporterProxy construction runs the module method again.
   */
  private Provider<MetricReporter[]> provideMetricReportersProvider;

  private Provider<ReporterProxy> reporterProxyProvider;

  /**
   * Raw Provider whose type argument is left off. It flows into EventAuditor_Factory, and that
   * unchecked use is what the class-level suppression covers.
   */
  private Provider eventCountTrackerProvider;

  private Provider<EventAuditor> eventAuditorProvider;

  private Provider<V8Metrics> v8MetricsProvider;

  private Provider<AndroidIdClickParameter> androidIdClickParameterProvider;

  private Provider<CarrierNameClickParameter> carrierNameClickParameterProvider;

  private Provider<ClickIdClickParameter> clickIdClickParameterProvider;

  private Provider<GoogleAdIdClickParameter> googleAdIdClickParameterProvider;

  private Provider<MdnClickParameter> mdnClickParameterProvider;

  private Provider<SolnodorIdClickParameter> solnodorIdClickParameterProvider;

  private Provider<NaiClickParameter> naiClickParameterProvider;

  private Provider<DeviceClickParams> deviceClickParamsProvider;

  private Provider<LauncherMetricsReporter> launcherMetricsReporterProvider;

  /**
   * GsonHelper from V8LauncherModule, used by LauncherIntentOperations and ConversionTracker. It
   * is a different binding from provideDefaultGsonHelperProvider, which is the one gsonHelper()
   * returns.
   */
  private Provider<GsonHelper> provideGsonHelperProvider;

  private Provider<LauncherIntentOperations> launcherIntentOperationsProvider;

  private Provider<PackageManager> providePackageManagerProvider;

  private Provider<UserAgentReader> userAgentReaderProvider;

  private Provider<GooglePlayRedirectFollower> googlePlayRedirectFollowerProvider;

  /**
   * Second, scoped Retrofit from V8LauncherModule. Both DataAllocationService and PostBackService
   * are created from it, so they share one client per component.
   */
  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<DataAllocationService> provideDataAllocationServiceProvider;

  private Provider<DataAllocatorRequest> dataAllocatorRequestProvider;

  private Provider<ItemLauncher> itemLauncherProvider;

  private Provider<ConversionTracker> conversionTrackerProvider;

  /**
   * Default GsonHelper from V8CommonModule, unscoped. It is used by notification, updater and
   * featured-item code and returned by gsonHelper().
   */
  private Provider<GsonHelper> provideDefaultGsonHelperProvider;

  private Provider<WorkEnqueuer> workEnqueuerProvider;

  private Provider<NotificationServiceDispatcher> notificationServiceDispatcherProvider;

  private Provider<FirebaseWrapper> firebaseWrapperProvider;

  private Provider<V8Fcm> v8FcmProvider;

  private Provider<LaunchHandlersCreator> launchHandlersCreatorProvider;

  private Provider<LauncherPresenter> launcherPresenterProvider;

  private Provider<Picasso> providePicassoProvider;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<NotificationReceiver> notificationReceiverMembersInjector;

  private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

  private Provider<PostBackService> providePostBackServiceProvider;

  private Provider<PostBackRequestor> postBackRequestorProvider;

  private Provider<ResRetriever> resRetrieverProvider;

  private Provider<CustomConversionProcessor> customConversionProcessorProvider;

  private Provider<V8Launcher> v8LauncherProvider;

  private Provider<FcmSupportMetricsReporter> fcmSupportMetricsReporterProvider;

  private Provider<FcmNotificationCallback> provideNotificationCallbackProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<FcmConfiguration> fcmConfigurationProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<NotificationUtils> notificationUtilsProvider;

  private MembersInjector<NotificationService> notificationServiceMembersInjector;

  private MembersInjector<V8FirebaseInstanceIdService> v8FirebaseInstanceIdServiceMembersInjector;

  private Provider<FcmMetricsReporter> fcmMetricsReporterProvider;

  private Provider<FeedUpdateRequestDispatcher> provideFeedUpdateRequestDispatcherProvider;

  private Provider<FcmMessageHandler> fcmMessageHandlerProvider;

  private MembersInjector<V8FirebaseMessagingService> v8FirebaseMessagingServiceMembersInjector;

  /**
   * RequestManager from the fcm package, named in full because the simple name RequestManager is
   * already imported for the pinlytics class.
   */
  private Provider<com.solnodor.v8sdk.fcm.data.network.RequestManager> requestManagerProvider2;

  private Provider<SaveRegistrationJob> saveRegistrationJobProvider;

  private MembersInjector<AsyncJobIntentService> asyncJobIntentServiceMembersInjector;

  private Provider<GoogleAdId> googleAdIdProvider;

  private Provider<UsageReportGenerator> usageReportGeneratorProvider;

  private Provider<DebugPreferences> debugPreferencesProvider;

  /**
   * RequestManager from the usage package, shared by the forced, periodic and retry report jobs.
   */
  private Provider<com.solnodor.v8sdk.usage.data.network.RequestManager> requestManagerProvider3;

  private Provider<ForcedReportJob> forcedReportJobProvider;

  private Provider<JobManagerHelper> jobManagerHelperProvider;

  private Provider<ReportScheduler> reportSchedulerProvider;

  private Provider<PeriodicReportJob> periodicReportJobProvider;

  private Provider<RetryReportJob> retryReportJobProvider;

  private MembersInjector<InternalPrefsFragment> internalPrefsFragmentMembersInjector;

  private MembersInjector<V8Preferences> v8PreferencesMembersInjector;

  private Provider<EventBus> provideV8CoreEventBusProvider;

  private Provider<FeedUpdatePoller> feedUpdatePollerProvider;

  private Provider<ElapsedRealtimeClock> provideElapsedRealtimeClockProvider;

  private Provider<PollDataStore> providePollDataStoreProvider;

  private Provider<SmartPollManager> provideSmartPollManagerProvider;

  private MembersInjector<PollService> pollServiceMembersInjector;

  private MembersInjector<ScreenActionReceiver> screenActionReceiverMembersInjector;

  /**
   * Raw Provider for the PollServiceStarter nested type. PollInitializationReceiver's injector and
   * SmartPollConfiguration both read it.
   */
  private Provider pollServiceStarterProvider;

  private MembersInjector<PollInitializationReceiver> pollInitializationReceiverMembersInjector;

  private Provider<PeriodicPollManager> providePeriodicPollManagerProvider;

  private Provider<PeriodicPollJob> periodicPollJobProvider;

  private Provider<ApkRepository> apkRepositoryProvider;

  private Provider<ApkVerifier> apkVerifierProvider;

  private Provider<PackageInstaller> packageInstallerProvider;

  private Provider<UpdateMetricsReporter> updateMetricsReporterProvider;

  private Provider<AppUpdateValidator> appUpdateValidatorProvider;

  private Provider<UpdateRetryScheduler> updateRetrySchedulerProvider;

  private Provider<FailedUpdateHandler> failedUpdateHandlerProvider;

  private Provider<PrivilegedUpdater> privilegedUpdaterProvider;

  private MembersInjector<PrivilegedUpdaterService> privilegedUpdaterServiceMembersInjector;

  private Provider<InstallerHelper> provideInstallerProvider;

  private MembersInjector<SprintUpdater> sprintUpdaterMembersInjector;

  private MembersInjector<IDUpdater> iDUpdaterMembersInjector;

  private MembersInjector<SolnodorUpdater> solnodorUpdaterMembersInjector;

  private MembersInjector<SolnodorInstallerCompleteReceiver> solnodorInstallerCompleteReceiverMembersInjector;

  private MembersInjector<ManualUpdater> manualUpdaterMembersInjector;

  private Provider<UpdaterAvailabilityChecker> updaterAvailabilityCheckerProvider;

  private Provider<UpdaterRouter> updaterRouterProvider;

  private Provider<SelfVersionCache> selfVersionCacheProvider;

  private Provider<V8SelfUpdater> v8SelfUpdaterProvider;

  private MembersInjector<SelfUpdateReceiver> selfUpdateReceiverMembersInjector;

  private Provider<RetryUpdateJob> retryUpdateJobProvider;

  private Provider<WidgetOnDesktopChecker> widgetOnDesktopCheckerProvider;

  private Provider<WidgetPreferences> widgetPreferencesProvider;

  private Provider<ContainerHeartBeatParams> provideHeartBeatProvider;

  private Provider<HeartbeatJob> heartbeatJobProvider;

  private Provider<FeaturedItemsPreferences> featuredItemsPreferencesProvider;

  private Provider<TopAppsDisplayedItems> topAppsDisplayedItemsProvider;

  private Provider<TopAppsMetricsReporter> topAppsMetricsReporterProvider;

  private Provider<V8AppUsage> v8AppUsageProvider;

  private Provider<TopAppsPresenterDispatcher> topAppsPresenterDispatcherProvider;

  private Provider<AppEventHandler.AppInstallActionListener> provideActionListenerProvider;

  private Provider<AppEventHandler> appEventHandlerProvider;

  private Provider<AppSupportMetricsReporter> appSupportMetricsReporterProvider;

  private Provider<PackageBroadcastReceiverDelegate> packageBroadcastReceiverDelegateProvider;

  private MembersInjector<PackageBroadcastReceiver> packageBroadcastReceiverMembersInjector;

  private Provider<AppSupportPrefs> appSupportPrefsProvider;

  private Provider<InstalledAppsRetriever> installedAppsRetrieverProvider;

  private Provider<PackageChangeInfo> packageChangeInfoProvider;

  private Provider<PackageChangeJob> packageChangeJobProvider;

  private Provider<SprintTelecomHandler> provideSprintTelecomHandlerProvider;

  private Provider<SprintIdentifierResponseJob> sprintIdentifierResponseJobProvider;

  /**
   * Filled from four providers and then passed into ScheduledRetryJob_Factory. Every job from
   * scheduledRetryJob() therefore gets its constructor argument and these injected fields.
   */
  private MembersInjector<ScheduledRetryJob> scheduledRetryJobMembersInjector;

  private Provider<ScheduledRetryJob> scheduledRetryJobProvider;

  private Provider<CarrierSpecificZoneIdProvider> carrierSpecificZoneIdProvider;

  private Provider<ZoneIdProvider> zoneIdProvider;

  private Provider<FirstRunChecker> firstRunCheckerProvider;

  private Provider<DebugInitializer> debugInitializerProvider;

  /**
   * Passed into V8UEH_Factory, so each V8UEH built there gets its fields filled with device info
   * and the SDK logger right after construction.
   */
  private MembersInjector<V8UEH> v8UEHMembersInjector;

  private Provider<V8UEH> v8UEHProvider;

  private Provider<V8SdkInitializer> v8SdkInitializerProvider;

  private Provider<SingleRunUtil> singleRunUtilProvider;

  private Provider<SprintIdentifierResponseRunnable> sprintIdentifierResponseRunnableProvider;

  private Provider<WidgetPrefsCompat> widgetPrefsCompatProvider;

  private Provider<FirstRunHandler> firstRunHandlerProvider;

  private Provider<AsyncExecutor> provideAsyncExecutorProvider;

  private Provider<V8SdkAppDelegate> v8SdkAppDelegateProvider;

  private Provider<PeriodPollConfiguration> periodPollConfigurationProvider;

  private Provider<SmartPollConfiguration> smartPollConfigurationProvider;

  private Provider<BaseV8AppInitializer> baseV8AppInitializerProvider;

  private MembersInjector<BaseV8App> baseV8AppMembersInjector;

  private Provider<AppWidgetSizeProvider> appWidgetSizeProvider;

  private Provider<WidgetProviderDelegate> widgetProviderDelegateProvider;

  private MembersInjector<WidgetProvider> widgetProviderMembersInjector;

  private Provider<BundledItemsRepository> bundledItemsRepositoryProvider;

  private Provider<AlarmManager> provideAlarmManagerProvider;

  private Provider<AlarmScheduler> provideAlarmSchedulerProvider;

  private Provider<TopAppsPresenterIntentProvider> topAppsPresenterIntentProvider;

  private Provider<IntroExpirationScheduler> introExpirationSchedulerProvider;

  private Provider<ImpIdGenerator> impIdGeneratorProvider;

  private Provider<DWItemsExclusion> dWItemsExclusionProvider;

  private Provider<ExclusiveFeaturedItemsRetriever> exclusiveFeaturedItemsRetrieverProvider;

  private MembersInjector<TopAppsPresenter> topAppsPresenterMembersInjector;

  private Provider<TopAppsViewStateStore> topAppsViewStateStoreProvider;

  private Provider<ImageGetter> provideImageGetterProvider;

  /**
   * Fourth RequestManager, from the widget app's network package. It is built with the app Logger
   * and the image getter, and ThemeApplicator is its only user here.
   */
  private Provider<com.evdaro.w.v8.network.RequestManager> requestManagerProvider4;

  private Provider<ThemeApplicator> themeApplicatorProvider;

  private Provider<AppWidgetMeasurer> appWidgetMeasurerProvider;

  private MembersInjector<TopAppsViewWidget> topAppsViewWidgetMembersInjector;

  private Provider<RemoteViewsSnapshotCreator> remoteViewsSnapshotCreatorProvider;

  private MembersInjector<IntroViewWidget> introViewWidgetMembersInjector;

  private Provider<FeedUpdateMetricsReporter> feedUpdateMetricsReporterProvider;

  private Provider<FeedUpdateScheduler> feedUpdateSchedulerProvider;

  private Provider<FeedUpdater> feedUpdaterProvider;

  private MembersInjector<FeedUpdateService> feedUpdateServiceMembersInjector;

  private MembersInjector<UpdateReceiver> updateReceiverMembersInjector;

  private Provider<ClickDataGeneratorInterface> provideClickDataGeneratorInterfaceProvider;

  private MembersInjector<WidgetLayout> widgetLayoutMembersInjector;

  private MembersInjector<ActiveUser> activeUserMembersInjector;

  private MembersInjector<BaseClickDataGenerator> baseClickDataGeneratorMembersInjector;

  private MembersInjector<ClickDataGenerator> clickDataGeneratorMembersInjector;

  private MembersInjector<BaseV8ForceRefreshReceiver> baseV8ForceRefreshReceiverMembersInjector;

  private Provider<LocaleBroadcastReceiverDelegate> localeBroadcastReceiverDelegateProvider;

  private MembersInjector<LocaleReceiver> localeReceiverMembersInjector;

  private Provider<DWDisplayUpdateHandler> dWDisplayUpdateHandlerProvider;

  private MembersInjector<DWDisplayUpdatedReceiver> dWDisplayUpdatedReceiverMembersInjector;

  private MembersInjector<RecyclingBitmapDrawable> recyclingBitmapDrawableMembersInjector;

  private MembersInjector<TopAppsPresenterService> topAppsPresenterServiceMembersInjector;

  private MembersInjector<FeaturedItemExpiredReceiver> featuredItemExpiredReceiverMembersInjector;

  private MembersInjector<ProtectedBroadcastReceiver> protectedBroadcastReceiverMembersInjector;

  private MembersInjector<BaseV8InternalPrefsActivity> baseV8InternalPrefsActivityMembersInjector;

  /**
   * Private, so Builder.build() is the only caller, and it always passes itself. The assert only
   * runs when JVM assertions are enabled.
   */
  private DaggerV8AppComponent(Builder builder) {
    assert builder != null;
    // The order matters: initialize2 and initialize3 pass fields set by earlier steps into new
    // factories. Running them out of order would hand those factories null providers, which fail
    // on the first get().
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Returns a fresh Builder with every module unset. Five modules must be supplied before build()
   * succeeds; the other five are created by default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring step. It builds context and logging, carrier and device identity, the feed
   * pipeline for V8Core, metrics, the analytics request chain, the launcher, FCM and usage
   * reporting. Each line passes fields assigned above it.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(V8SdkAppModule_ProvideContextFactory.create(builder.v8SdkAppModule));

    // Unscoped initializer provider. It must exist before the SDK logger at 908, the metric
    // reporters and the app Logger, all of which receive it.
    this.fabricInitializerProvider = FabricInitializer_Factory.create(provideContextProvider);

    // If this line ran before 906, the module factory would capture a null initializer provider,
    // and the first logger get() would fail.
    this.provideV8SdkLoggerProvider =
        DoubleCheck.provider(
            V8SdkAppModule_ProvideV8SdkLoggerFactory.create(
                builder.v8SdkAppModule, fabricInitializerProvider));

    // Not wrapped in DoubleCheck, so each get() calls the module method again. Any sharing of the
    // id provider is left to V8AppModule.
    this.provideAppWidgetIdProvider =
        V8AppModule_ProvideAppWidgetIdProviderFactory.create(builder.v8AppModule);

    this.provideAppWidgetManagerProvider =
        DoubleCheck.provider(V8AppModule_ProvideAppWidgetManagerFactory.create(builder.v8AppModule));

    // MembersInjectors.noOp() is the injector the factory applies after construction; it injects
    // nothing, so these prefs receive only the context.
    this.sprintFrameworkPrefsProvider =
        SprintFrameworkPrefs_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    // Built from the prefs provider just above. NaiReader, ZoneToken, DeviceInfo and
    // RequestManager all take this framework provider.
    this.sprintFrameworkProvider = SprintFramework_Factory.create(sprintFrameworkPrefsProvider);

    // ZoneToken needs both the context and the framework provider. DeviceInfoCollector,
    // DeviceInfo, the metric reporters, the fcm RequestManager and InternalPrefsFragment reuse
    // this same provider.
    this.zoneTokenProvider =
        ZoneToken_Factory.create(MembersInjectors.noOp(), provideContextProvider, sprintFrameworkProvider);

    this.deviceInfoCollectorProvider =
        DeviceInfoCollector_Factory.create(provideContextProvider, zoneTokenProvider);

    this.connectionDetectorProvider = ConnectionDetector_Factory.create(provideContextProvider);

    // V8CoreModule may be the default instance created in build(), since that module is optional
    // on the Builder.
    this.provideFeedIonRequestorProvider = V8CoreModule_ProvideFeedIonRequestorFactory.create(
        builder.v8CoreModule, provideContextProvider);

    this.targetedFeedPreferencesProvider =
        TargetedFeedPreferences_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.widgetConfigMapperProvider = WidgetConfigMapper_Factory.create(MembersInjectors.noOp());

    this.widgetThemeMapperProvider = WidgetThemeMapper_Factory.create(MembersInjectors.noOp());

    this.appUpdateMapperProvider = AppUpdateMapper_Factory.create(MembersInjectors.noOp());

    // The feed mapper combines three separately bound mappers with a SlotMapMapper factory created
    // inline, which is unscoped, so every FeedMapper gets its own slot mapper.
    this.feedMapperProvider =
        FeedMapper_Factory.create(
            widgetConfigMapperProvider,
            widgetThemeMapperProvider,
            appUpdateMapperProvider,
            SlotMapMapper_Factory.create());

    this.packageInfoUtilsProvider =
        PackageInfoUtils_Factory.create(provideContextProvider, provideV8SdkLoggerProvider);

    // One InstallChecker binding feeds FeedItemsTransformer, ItemLauncher and the notification
    // service injector; each get() builds a new checker.
    this.installCheckerProvider = InstallChecker_Factory.create(provideContextProvider);

    this.feedItemsTransformerProvider = FeedItemsTransformer_Factory.create(installCheckerProvider);

    // The SystemClock factory created inline here is unscoped, so every V8Core injection receives
    // a new clock object rather than provideClockProvider's scoped one.
    this.v8CoreMembersInjector =
        V8Core_MembersInjector.create(
            provideV8SdkLoggerProvider,
            deviceInfoCollectorProvider,
            connectionDetectorProvider,
            provideFeedIonRequestorProvider,
            targetedFeedPreferencesProvider,
            feedMapperProvider,
            packageInfoUtilsProvider,
            SystemClock_Factory.create(),
            feedItemsTransformerProvider);

    this.provideV8ConfigurationProvider =
        V8AppModule_ProvideV8ConfigurationFactory.create(builder.v8AppModule, provideContextProvider);

    // Must be assigned before metrics configuration, the environment and the metric reporters,
    // which all take it as an input.
    this.provideV8CoreProvider =
        V8SdkAppModule_ProvideV8CoreFactory.create(builder.v8SdkAppModule, provideContextProvider);

    this.metricsConfigurationProvider =
        MetricsConfiguration_Factory.create(
            provideContextProvider,
            provideV8ConfigurationProvider,
            provideV8CoreProvider);

    this.metricsDebugPreferencesProvider =
        MetricsDebugPreferences_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.globalParametersProvider =
        GlobalParameters_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    // The environment is computed from the core, so this line has to follow 973.
    this.provideEnvironmentProvider =
        V8AppModule_ProvideEnvironmentFactory.create(builder.v8AppModule, provideV8CoreProvider);

    this.zoneToken2Provider = ZoneToken2_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.provideRetrofitProvider =
        DoubleCheck.provider(PinlyticsModule_ProvideRetrofitFactory.create(builder.pinlyticsModule));

    // Scoped service built from the scoped Retrofit at 993, so requestManagerProvider instances
    // all use one API service object per component.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            PinlyticsModule_ProvideApiServiceFactory.create(
                builder.pinlyticsModule, provideRetrofitProvider));

    this.naiReaderProvider = NaiReader_Factory.create(sprintFrameworkProvider);

    this.rsaCryptorProvider = RsaCryptor_Factory.create(provideV8SdkLoggerProvider);

    // The transformer combines the RSA cryptor with inline, unscoped UTF-8 and Base64 factories
    // plus the context and logger. DeviceInfo is its consumer below.
    this.rsaTransformer1Provider =
        RsaTransformer1_Factory.create(
            rsaCryptorProvider,
            Utf8Generator_Factory.create(),
            Base64Encoder_Factory.create(),
            provideContextProvider,
            provideV8SdkLoggerProvider);

    // DeviceInfo draws on seven inputs. It is the hub for identity data, read by six click
    // parameters, PrevHashIdInjector, UsageReportGenerator, RequestManager and V8UEH.
    this.deviceInfoProvider =
        DeviceInfo_Factory.create(
            provideContextProvider,
            sprintFrameworkProvider,
            zoneTokenProvider,
            naiReaderProvider,
            Base64Encoder_Factory.create(),
            rsaTransformer1Provider,
            PSMSaltHash_Factory.create());

    this.scheduledRetryPreferencesProvider =
        ScheduledRetryPreferences_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    // RetryScheduler keeps its state through ScheduledRetryPreferences. The same preferences
    // provider also goes to the ScheduledRetryJob injector, so scheduler and job read the same
    // stored values.
    this.retrySchedulerProvider = RetryScheduler_Factory.create(scheduledRetryPreferencesProvider);

    // Builds the pinlytics RequestManager from six providers, among them the scoped API service
    // and the retry scheduler.
    this.requestManagerProvider =
        RequestManager_Factory.create(
            provideContextProvider,
            provideV8SdkLoggerProvider,
            provideApiServiceProvider,
            deviceInfoProvider,
            sprintFrameworkProvider,
            retrySchedulerProvider);

    this.globalJobCreatorProvider =
        GlobalJobCreator_Factory.create(provideV8SdkLoggerProvider, provideContextProvider);

    // Scoped job manager. Pinlytics, V8Metrics, V8Fcm, V8SelfUpdater, V8AppUsage,
    // PeriodPollConfiguration and V8SdkInitializer all share this one instance per component.
    this.v8SdkJobManagerProvider =
        DoubleCheck.provider(
            V8SdkJobManager_Factory.create(
                provideV8SdkLoggerProvider, provideContextProvider, globalJobCreatorProvider));

    // Scoped, so the metric reporters and any other user of pinlyticsProvider share one Pinlytics
    // with its request manager and job manager.
    this.pinlyticsProvider =
        DoubleCheck.provider(
            Pinlytics_Factory.create(
                provideV8SdkLoggerProvider,
                requestManagerProvider,
                v8SdkJobManagerProvider));

    this.prevHashIdInjectorProvider = PrevHashIdInjector_Factory.create(deviceInfoProvider);

    // Every provider passed here must already be set, which is why this call comes after Pinlytics
    // and PrevHashIdInjector. The module turns them into the reporter array.
    this.provideMetricReportersProvider =
        V8MetricsModule_ProvideMetricReportersFactory.create(
            builder.v8MetricsModule,
            provideContextProvider,
            metricsConfigurationProvider,
            fabricInitializerProvider,
            metricsDebugPreferencesProvider,
            globalParametersProvider,
            provideV8CoreProvider,
            provideEnvironmentProvider,
            zoneTokenProvider,
            zoneToken2Provider,
            pinlyticsProvider,
            prevHashIdInjectorProvider);

    // ReporterProxy takes the array provider rather than an array, so each new proxy triggers a
    // fresh module call for its reporters.
    this.reporterProxyProvider =
        ReporterProxy_Factory.create(provideV8SdkLoggerProvider, provideMetricReportersProvider);

    this.eventCountTrackerProvider =
        EventCountTracker_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    // EventIdGenerator comes from an inline, unscoped factory, while the count tracker is the raw
    // provider from 1072.
    this.eventAuditorProvider =
        EventAuditor_Factory.create(
            provideV8SdkLoggerProvider,
            EventIdGenerator_Factory.create(),
            eventCountTrackerProvider);

    // Unscoped: each get() builds a new V8Metrics over the same scoped job manager.
    // LauncherMetricsReporter, the FCM, update, app-support, top-apps and feed-update reporters,
    // the heartbeat job and BaseV8App all take this provider.
    this.v8MetricsProvider =
        V8Metrics_Factory.create(
            provideV8SdkLoggerProvider,
            reporterProxyProvider,
            v8SdkJobManagerProvider,
            globalParametersProvider,
            eventAuditorProvider);

    this.androidIdClickParameterProvider =
        AndroidIdClickParameter_Factory.create(MembersInjectors.noOp(), deviceInfoProvider);

    this.carrierNameClickParameterProvider =
        CarrierNameClickParameter_Factory.create(MembersInjectors.noOp(), deviceInfoProvider);

    // The only click parameter with no DeviceInfo input; its factory takes just the no-op
    // injector.
    this.clickIdClickParameterProvider =
        ClickIdClickParameter_Factory.create(MembersInjectors.noOp());

    this.googleAdIdClickParameterProvider =
        GoogleAdIdClickParameter_Factory.create(MembersInjectors.noOp(), deviceInfoProvider);

    this.mdnClickParameterProvider =
        MdnClickParameter_Factory.create(MembersInjectors.noOp(), deviceInfoProvider);

    this.solnodorIdClickParameterProvider =
        SolnodorIdClickParameter_Factory.create(MembersInjectors.noOp(), deviceInfoProvider);

    this.naiClickParameterProvider =
        NaiClickParameter_Factory.create(MembersInjectors.noOp(), deviceInfoProvider);

    // Aggregates all seven click-parameter providers. LauncherMetricsReporter and ItemLauncher
    // both receive this aggregate.
    this.deviceClickParamsProvider =
        DeviceClickParams_Factory.create(
            androidIdClickParameterProvider,
            carrierNameClickParameterProvider,
            clickIdClickParameterProvider,
            googleAdIdClickParameterProvider,
            mdnClickParameterProvider,
            solnodorIdClickParameterProvider,
            naiClickParameterProvider);

    this.launcherMetricsReporterProvider =
        LauncherMetricsReporter_Factory.create(v8MetricsProvider, deviceClickParamsProvider);

    this.provideGsonHelperProvider =
        V8LauncherModule_ProvideGsonHelperFactory.create(builder.v8LauncherModule);

    // The click-id generator is created inline and unscoped, so each LauncherIntentOperations gets
    // its own generator.
    this.launcherIntentOperationsProvider =
        LauncherIntentOperations_Factory.create(ClickIdGenerator_Factory.create(), provideGsonHelperProvider);

    this.providePackageManagerProvider =
        V8CommonModule_ProvidePackageManagerFactory.create(
            builder.v8CommonModule, provideContextProvider);

    this.userAgentReaderProvider =
        UserAgentReader_Factory.create(provideContextProvider, OsVersionInfo_Factory.create());

    this.googlePlayRedirectFollowerProvider =
        GooglePlayRedirectFollower_Factory.create(provideContextProvider, userAgentReaderProvider);

    this.provideRetrofitProvider2 =
        DoubleCheck.provider(
            V8LauncherModule_ProvideRetrofitFactory.create(
                builder.v8LauncherModule, provideV8SdkLoggerProvider));

    // Scoped service made from the launcher Retrofit. DataAllocatorRequest receives it and
    // ItemLauncher uses that request.
    this.provideDataAllocationServiceProvider =
        DoubleCheck.provider(
            V8LauncherModule_ProvideDataAllocationServiceFactory.create(
                builder.v8LauncherModule, provideRetrofitProvider2));

    this.dataAllocatorRequestProvider =
        DataAllocatorRequest_Factory.create(
            provideV8SdkLoggerProvider, provideDataAllocationServiceProvider);

    // ItemLauncher takes eight inputs. The redirect follower, URI parser, install checker, click
    // params and data-allocation request are all set above, so this line cannot move earlier.
    this.itemLauncherProvider =
        ItemLauncher_Factory.create(
            provideV8SdkLoggerProvider,
            provideContextProvider,
            providePackageManagerProvider,
            googlePlayRedirectFollowerProvider,
            GooglePlayUriParser_Factory.create(),
            installCheckerProvider,
            deviceClickParamsProvider,
            dataAllocatorRequestProvider);

    this.conversionTrackerProvider =
        ConversionTracker_Factory.create(
            provideContextProvider, provideGsonHelperProvider, provideV8SdkLoggerProvider);

    this.provideDefaultGsonHelperProvider =
        V8CommonModule_ProvideDefaultGsonHelperFactory.create(builder.v8CommonModule);

    // WorkEnqueuer feeds the notification dispatcher, feed-update dispatcher, updater router,
    // top-apps dispatcher, FeedUpdateService and FeaturedItemExpiredReceiver.
    this.workEnqueuerProvider = WorkEnqueuer_Factory.create(provideContextProvider);

    this.notificationServiceDispatcherProvider =
        NotificationServiceDispatcher_Factory.create(
            provideDefaultGsonHelperProvider, provideContextProvider, workEnqueuerProvider);

    this.firebaseWrapperProvider = FirebaseWrapper_Factory.create(provideContextProvider);

    // V8Fcm combines the notification dispatcher, logger, job manager and Firebase wrapper. Launch
    // handlers, usage reports, preferences, the heartbeat and the app initializer all depend on
    // it.
    this.v8FcmProvider =
        V8Fcm_Factory.create(
            notificationServiceDispatcherProvider,
            provideV8SdkLoggerProvider,
            v8SdkJobManagerProvider,
            firebaseWrapperProvider);

    this.launchHandlersCreatorProvider =
        LaunchHandlersCreator_Factory.create(
            launcherMetricsReporterProvider,
            conversionTrackerProvider,
            provideV8SdkLoggerProvider,
            v8FcmProvider);

    // The presenter gets a no-op members injector, so all six of its dependencies arrive through
    // its constructor.
    this.launcherPresenterProvider =
        LauncherPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideV8SdkLoggerProvider,
            launcherMetricsReporterProvider,
            launcherIntentOperationsProvider,
            itemLauncherProvider,
            launchHandlersCreatorProvider);

    // Scoped Picasso from the common module. picasso(), LauncherActivity, NotificationService and
    // the image getter all share it.
    this.providePicassoProvider =
        DoubleCheck.provider(
            V8CommonModule_ProvidePicassoFactory.create(builder.v8CommonModule, provideContextProvider));

    this.launcherActivityMembersInjector =
        LauncherActivity_MembersInjector.create(
            provideV8SdkLoggerProvider, launcherPresenterProvider, providePicassoProvider);

    this.notificationReceiverMembersInjector =
        NotificationReceiver_MembersInjector.create(
            provideV8SdkLoggerProvider, notificationServiceDispatcherProvider);

    this.provideNotificationManagerCompatProvider =
        V8CommonModule_ProvideNotificationManagerCompatFactory.create(
            builder.v8CommonModule, provideContextProvider);

    // Scoped post-back service from the same launcher Retrofit as 1144.
    this.providePostBackServiceProvider =
        DoubleCheck.provider(
            V8LauncherModule_ProvidePostBackServiceFactory.create(
                builder.v8LauncherModule, provideRetrofitProvider2));

    this.postBackRequestorProvider =
        PostBackRequestor_Factory.create(provideV8SdkLoggerProvider, providePostBackServiceProvider);

    this.resRetrieverProvider =
        ResRetriever_Factory.create(provideContextProvider, provideV8SdkLoggerProvider);

    this.customConversionProcessorProvider =
        CustomConversionProcessor_Factory.create(postBackRequestorProvider, resRetrieverProvider);

    // V8Launcher reuses the intent operations, conversion tracker and launcher metrics reporter
    // built above and adds the custom conversion processor.
    this.v8LauncherProvider =
        V8Launcher_Factory.create(
            launcherIntentOperationsProvider,
            conversionTrackerProvider,
            provideV8SdkLoggerProvider,
            launcherMetricsReporterProvider,
            customConversionProcessorProvider);

    this.fcmSupportMetricsReporterProvider =
        FcmSupportMetricsReporter_Factory.create(v8MetricsProvider);

    // The notification callback depends on V8Launcher and the core, so it can only be created once
    // those are wired.
    this.provideNotificationCallbackProvider =
        V8FcmSupportModule_ProvideNotificationCallbackFactory.create(
            builder.v8FcmSupportModule,
            provideContextProvider,
            v8LauncherProvider,
            provideV8SdkLoggerProvider,
            provideV8CoreProvider,
            fcmSupportMetricsReporterProvider);

    this.resourceHelperProvider = ResourceHelper_Factory.create(provideContextProvider);

    this.fcmConfigurationProvider =
        FcmConfiguration_Factory.create(provideV8ConfigurationProvider, resourceHelperProvider);

    this.provideNotificationManagerProvider =
        V8CommonModule_ProvideNotificationManagerFactory.create(
            builder.v8CommonModule, provideContextProvider);

    // OsVersionInfo is created inline and unscoped here, as in several other places, so each
    // consumer gets its own version-info object.
    this.notificationUtilsProvider =
        NotificationUtils_Factory.create(
            provideNotificationManagerCompatProvider,
            OsVersionInfo_Factory.create(),
            provideContextProvider,
            provideNotificationManagerProvider);

    // NotificationService receives nine providers on injection, including the scoped Picasso, the
    // notification callback and NotificationUtils.
    this.notificationServiceMembersInjector =
        NotificationService_MembersInjector.create(
            providePicassoProvider,
            provideNotificationManagerCompatProvider,
            notificationServiceDispatcherProvider,
            installCheckerProvider,
            provideDefaultGsonHelperProvider,
            provideV8SdkLoggerProvider,
            provideNotificationCallbackProvider,
            fcmConfigurationProvider,
            notificationUtilsProvider);

    this.v8FirebaseInstanceIdServiceMembersInjector =
        V8FirebaseInstanceIdService_MembersInjector.create(
            provideV8SdkLoggerProvider, firebaseWrapperProvider);

    this.fcmMetricsReporterProvider = FcmMetricsReporter_Factory.create(v8MetricsProvider);

    // Unscoped dispatcher from V8AppModule that puts feed-update requests through WorkEnqueuer.
    // FcmMessageHandler, the poller, the initializer, the widget delegate, FeedUpdateScheduler and
    // two receivers all take it.
    this.provideFeedUpdateRequestDispatcherProvider =
        V8AppModule_ProvideFeedUpdateRequestDispatcherFactory.create(
            builder.v8AppModule, workEnqueuerProvider, provideContextProvider);

    this.fcmMessageHandlerProvider =
        FcmMessageHandler_Factory.create(
            provideV8SdkLoggerProvider,
            provideContextProvider,
            fcmMetricsReporterProvider,
            notificationServiceDispatcherProvider,
            provideFeedUpdateRequestDispatcherProvider);

    this.v8FirebaseMessagingServiceMembersInjector =
        V8FirebaseMessagingService_MembersInjector.create(
            provideV8SdkLoggerProvider, fcmMessageHandlerProvider);

    // Builds the fcm RequestManager from context, logger, zone token and FCM configuration;
    // SaveRegistrationJob is its only consumer.
    this.requestManagerProvider2 =
        com.solnodor.v8sdk.fcm.data.network.RequestManager_Factory.create(
            provideContextProvider,
            provideV8SdkLoggerProvider,
            zoneTokenProvider,
            fcmConfigurationProvider);

    // The save-registration job gets everything through its constructor. saveRegistrationJob()
    // returns a new job built this way on every call.
    this.saveRegistrationJobProvider =
        SaveRegistrationJob_Factory.create(
            MembersInjectors.noOp(),
            provideV8SdkLoggerProvider,
            firebaseWrapperProvider,
            requestManagerProvider2,
            fcmMetricsReporterProvider);

    this.asyncJobIntentServiceMembersInjector =
        AsyncJobIntentService_MembersInjector.create(
            provideV8SdkLoggerProvider);

    this.googleAdIdProvider = GoogleAdId_Factory.create(provideContextProvider);

    // The usage report gets its own inline SystemClock factory along with device info, V8Fcm and
    // the advertising id.
    this.usageReportGeneratorProvider =
        UsageReportGenerator_Factory.create(
            SystemClock_Factory.create(),
            provideContextProvider,
            deviceInfoProvider,
            v8FcmProvider,
            googleAdIdProvider);

    this.debugPreferencesProvider =
        DebugPreferences_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.requestManagerProvider3 =
        com.solnodor.v8sdk.usage.data.network.RequestManager_Factory.create(
            provideContextProvider,
            provideV8ConfigurationProvider,
            provideV8SdkLoggerProvider,
            debugPreferencesProvider,
            connectionDetectorProvider);

    // Each forced report job combines the report generator with the usage RequestManager; unlike
    // the periodic job it takes no scheduler.
    this.forcedReportJobProvider =
        ForcedReportJob_Factory.create(
            MembersInjectors.noOp(),
            usageReportGeneratorProvider,
            provideV8SdkLoggerProvider,
            requestManagerProvider3);

    this.jobManagerHelperProvider = JobManagerHelper_Factory.create(provideContextProvider);

    // Last assignment in initialize. initialize2 passes this scheduler to PeriodicReportJob and
    // V8AppUsage.
    this.reportSchedulerProvider =
        ReportScheduler_Factory.create(
            provideV8SdkLoggerProvider, jobManagerHelperProvider, provideV8CoreProvider);
  }

  /**
   * Second wiring step. It covers usage-report jobs, preferences, polling, the APK update paths,
   * heartbeat and most of the widget app, and it reads fields set by initialize.
   */
  private void initialize2(final Builder builder) {

    this.periodicReportJobProvider =
        PeriodicReportJob_Factory.create(
            MembersInjectors.noOp(),
            usageReportGeneratorProvider,
            provideV8SdkLoggerProvider,
            requestManagerProvider3,
            reportSchedulerProvider);

    this.retryReportJobProvider =
        RetryReportJob_Factory.create(
            MembersInjectors.noOp(),
            usageReportGeneratorProvider,
            provideV8SdkLoggerProvider,
            requestManagerProvider3);

    this.internalPrefsFragmentMembersInjector =
        InternalPrefsFragment_MembersInjector.create(
            provideV8SdkLoggerProvider, zoneTokenProvider);

    this.v8PreferencesMembersInjector = V8Preferences_MembersInjector.create(v8FcmProvider);

    // Scoped EventBus. FeedUpdatePoller and FeedUpdater both take this provider, so within one
    // component they use the same bus instance, which v8CoreSupportEventBus() also returns.
    this.provideV8CoreEventBusProvider =
        DoubleCheck.provider(
            V8CoreSupportModule_ProvideV8CoreEventBusFactory.create(builder.v8CoreSupportModule));

    this.feedUpdatePollerProvider =
        FeedUpdatePoller_Factory.create(
            connectionDetectorProvider,
            provideV8CoreEventBusProvider,
            provideFeedUpdateRequestDispatcherProvider);

    this.provideElapsedRealtimeClockProvider =
        V8CoreSupportModule_ProvideElapsedRealtimeClockFactory.create(
            builder.v8CoreSupportModule);

    this.providePollDataStoreProvider =
        V8CoreSupportModule_ProvidePollDataStoreFactory.create(
            builder.v8CoreSupportModule, provideContextProvider);

    // The smart poll manager combines the poller, the elapsed-realtime clock and the poll data
    // store. PollService receives it on injection.
    this.provideSmartPollManagerProvider =
        V8CoreSupportModule_ProvideSmartPollManagerFactory.create(
            builder.v8CoreSupportModule,
            provideV8SdkLoggerProvider,
            feedUpdatePollerProvider,
            provideElapsedRealtimeClockProvider,
            providePollDataStoreProvider);

    this.pollServiceMembersInjector =
        PollService_MembersInjector.create(
            provideV8SdkLoggerProvider, provideSmartPollManagerProvider);

    this.screenActionReceiverMembersInjector =
        ScreenActionReceiver_MembersInjector.create(provideV8SdkLoggerProvider);

    this.pollServiceStarterProvider = PollService_PollServiceStarter_Factory.create(provideContextProvider);

    this.pollInitializationReceiverMembersInjector =
        PollInitializationReceiver_MembersInjector.create(
            provideV8SdkLoggerProvider, OsVersionInfo_Factory.create(), pollServiceStarterProvider);

    // The periodic poll manager uses the same FeedUpdatePoller binding as the smart one, so both
    // poll paths end at the same feed-update dispatch.
    this.providePeriodicPollManagerProvider =
        V8CoreSupportModule_ProvidePeriodicPollManagerFactory.create(
            builder.v8CoreSupportModule, provideV8SdkLoggerProvider, feedUpdatePollerProvider);

    this.periodicPollJobProvider =
        PeriodicPollJob_Factory.create(
            MembersInjectors.noOp(),
            provideV8SdkLoggerProvider,
            providePeriodicPollManagerProvider);

    // First link of the privileged update chain: repository, verifier, installer and failure
    // handler feed PrivilegedUpdater at 1458.
    this.apkRepositoryProvider =
        ApkRepository_Factory.create(
            provideV8SdkLoggerProvider,
            provideContextProvider,
            debugPreferencesProvider,
            connectionDetectorProvider);

    this.apkVerifierProvider =
        ApkVerifier_Factory.create(
            provideV8SdkLoggerProvider, provideContextProvider, providePackageManagerProvider);

    this.packageInstallerProvider =
        PackageInstaller_Factory.create(provideContextProvider, providePackageManagerProvider);

    this.updateMetricsReporterProvider = UpdateMetricsReporter_Factory.create(v8MetricsProvider);

    this.appUpdateValidatorProvider =
        AppUpdateValidator_Factory.create(provideContextProvider, AppVersionInfo_Factory.create());

    this.updateRetrySchedulerProvider =
        UpdateRetryScheduler_Factory.create(
            provideDefaultGsonHelperProvider, provideV8SdkLoggerProvider);

    // FailedUpdateHandler combines metrics, validation and retry scheduling. It is shared by the
    // privileged updater and by four updater injectors below.
    this.failedUpdateHandlerProvider =
        FailedUpdateHandler_Factory.create(
            provideV8SdkLoggerProvider,
            updateMetricsReporterProvider,
            appUpdateValidatorProvider,
            updateRetrySchedulerProvider);

    this.privilegedUpdaterProvider =
        PrivilegedUpdater_Factory.create(
            provideV8SdkLoggerProvider,
            provideContextProvider,
            apkRepositoryProvider,
            apkVerifierProvider,
            packageInstallerProvider,
            failedUpdateHandlerProvider);

    // PrivilegedUpdaterService gets its updater per injection. Because PrivilegedUpdater is
    // unscoped, each injected service gets a new updater.
    this.privilegedUpdaterServiceMembersInjector =
        PrivilegedUpdaterService_MembersInjector.create(
            provideV8SdkLoggerProvider,
            provideDefaultGsonHelperProvider,
            privilegedUpdaterProvider);

    // Installer helper from V8SelfUpdaterModule, a module build() insists on. SprintUpdater's
    // injector is its only user.
    this.provideInstallerProvider =
        V8SelfUpdaterModule_ProvideInstallerFactory.create(
            builder.v8SelfUpdaterModule, provideContextProvider);

    this.sprintUpdaterMembersInjector =
        SprintUpdater_MembersInjector.create(
            provideV8SdkLoggerProvider,
            provideDefaultGsonHelperProvider,
            failedUpdateHandlerProvider,
            provideInstallerProvider);

    this.iDUpdaterMembersInjector =
        IDUpdater_MembersInjector.create(
            provideV8SdkLoggerProvider,
            provideDefaultGsonHelperProvider,
            failedUpdateHandlerProvider);

    this.solnodorUpdaterMembersInjector =
        SolnodorUpdater_MembersInjector.create(
            provideV8SdkLoggerProvider, provideDefaultGsonHelperProvider);

    this.solnodorInstallerCompleteReceiverMembersInjector =
        SolnodorInstallerCompleteReceiver_MembersInjector.create(
            provideV8SdkLoggerProvider, failedUpdateHandlerProvider);

    this.manualUpdaterMembersInjector =
        ManualUpdater_MembersInjector.create(
            provideV8SdkLoggerProvider,
            failedUpdateHandlerProvider,
            provideDefaultGsonHelperProvider);

    this.updaterAvailabilityCheckerProvider =
        UpdaterAvailabilityChecker_Factory.create(provideContextProvider);

    // UpdaterRouter enqueues work through WorkEnqueuer and checks availability before dispatch.
    // V8SelfUpdater is its consumer.
    this.updaterRouterProvider =
        UpdaterRouter_Factory.create(
            provideContextProvider,
            provideDefaultGsonHelperProvider,
            workEnqueuerProvider,
            updaterAvailabilityCheckerProvider);

    this.selfVersionCacheProvider =
        SelfVersionCache_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    // V8SelfUpdater combines eight inputs. It must come before the self-update receiver,
    // RetryUpdateJob, V8SdkInitializer, WidgetProviderDelegate, FeedUpdater and UpdateReceiver,
    // all of which take it.
    this.v8SelfUpdaterProvider =
        V8SelfUpdater_Factory.create(
            provideV8SdkLoggerProvider,
            provideContextProvider,
            v8SdkJobManagerProvider,
            updaterRouterProvider,
            updateMetricsReporterProvider,
            appUpdateValidatorProvider,
            selfVersionCacheProvider,
            AppVersionInfo_Factory.create());

    this.selfUpdateReceiverMembersInjector =
        SelfUpdateReceiver_MembersInjector.create(
            provideV8SdkLoggerProvider, v8SelfUpdaterProvider);

    // RetryUpdateJob gets its updater, logger and Gson helper only through this constructor path,
    // because inject(RetryUpdateJob) does nothing.
    this.retryUpdateJobProvider =
        RetryUpdateJob_Factory.create(
            MembersInjectors.noOp(), v8SelfUpdaterProvider, provideV8SdkLoggerProvider, provideDefaultGsonHelperProvider);

    this.widgetOnDesktopCheckerProvider =
        WidgetOnDesktopChecker_Factory.create(provideContextProvider, provideV8SdkLoggerProvider);

    this.widgetPreferencesProvider =
        WidgetPreferences_Factory.create(
            MembersInjectors.noOp(), provideContextProvider, SystemClock_Factory.create());

    // Heartbeat parameters are built by V8AppModule from V8Fcm, the desktop-widget checker,
    // metrics and widget preferences, and each get() calls that module method again.
    this.provideHeartBeatProvider =
        V8AppModule_ProvideHeartBeatFactory.create(
            builder.v8AppModule,
            v8FcmProvider,
            widgetOnDesktopCheckerProvider,
            v8MetricsProvider,
            widgetPreferencesProvider);

    this.heartbeatJobProvider =
        HeartbeatJob_Factory.create(
            MembersInjectors.noOp(),
            provideV8SdkLoggerProvider,
            provideHeartBeatProvider,
            v8MetricsProvider,
            notificationUtilsProvider,
            provideV8CoreProvider);

    // The app Logger is scoped and built with the same initializer provider as the SDK logger.
    // Every widget-side class assigned after this point takes it.
    this.provideLoggerProvider =
        DoubleCheck.provider(
            V8AppModule_ProvideLoggerFactory.create(builder.v8AppModule, fabricInitializerProvider));

    this.featuredItemsPreferencesProvider =
        FeaturedItemsPreferences_Factory.create(provideContextProvider, provideLoggerProvider, provideDefaultGsonHelperProvider);

    // TopAppsDisplayedItems wraps FeaturedItemsPreferences. The metrics reporter, action listener,
    // featured-item retriever and display-update handler all read displayed items through it.
    this.topAppsDisplayedItemsProvider =
        TopAppsDisplayedItems_Factory.create(featuredItemsPreferencesProvider);

    this.topAppsMetricsReporterProvider =
        TopAppsMetricsReporter_Factory.create(
            v8MetricsProvider, widgetPreferencesProvider, topAppsDisplayedItemsProvider);

    this.v8AppUsageProvider =
        V8AppUsage_Factory.create(
            provideV8SdkLoggerProvider, provideContextProvider, v8SdkJobManagerProvider, reportSchedulerProvider);

    this.topAppsPresenterDispatcherProvider =
        TopAppsPresenterDispatcher_Factory.create(provideContextProvider, workEnqueuerProvider);

    // The install-action listener from V8AppModule ties top-apps metrics, logging, app usage, the
    // presenter dispatcher and displayed items together, and AppEventHandler receives it.
    this.provideActionListenerProvider =
        V8AppModule_ProvideActionListenerFactory.create(
            builder.v8AppModule,
            topAppsMetricsReporterProvider,
            provideLoggerProvider,
            v8AppUsageProvider,
            topAppsPresenterDispatcherProvider,
            topAppsDisplayedItemsProvider);

    this.appEventHandlerProvider =
        AppEventHandler_Factory.create(
            provideV8CoreProvider,
            v8LauncherProvider,
            provideV8SdkLoggerProvider,
            provideActionListenerProvider);

    this.appSupportMetricsReporterProvider =
        AppSupportMetricsReporter_Factory.create(v8MetricsProvider);

    // The package broadcast delegate builds a new IntentVerifier per delegate and routes to
    // AppEventHandler plus the app-support metrics reporter.
    this.packageBroadcastReceiverDelegateProvider =
        PackageBroadcastReceiverDelegate_Factory.create(
            provideV8SdkLoggerProvider,
            IntentVerifier_Factory.create(),
            appEventHandlerProvider,
            appSupportMetricsReporterProvider);

    this.packageBroadcastReceiverMembersInjector =
        PackageBroadcastReceiver_MembersInjector.create(
            packageBroadcastReceiverDelegateProvider);

    // The Clock is assigned only here, yet clock() and the later introExpirationScheduler and
    // feedUpdater lines all read it after this point.
    this.provideClockProvider =
        DoubleCheck.provider(V8SdkAppModule_ProvideClockFactory.create(builder.v8SdkAppModule));

    this.appSupportPrefsProvider =
        AppSupportPrefs_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.installedAppsRetrieverProvider =
        InstalledAppsRetriever_Factory.create(provideContextProvider);

    // PackageChangeInfo combines stored app-support prefs with the installed-app list;
    // PackageChangeJob uses it next to AppEventHandler.
    this.packageChangeInfoProvider =
        PackageChangeInfo_Factory.create(
            appSupportPrefsProvider,
            installedAppsRetrieverProvider,
            provideV8SdkLoggerProvider);

    // PackageChangeJob gets a no-op injector, which matches inject(PackageChangeJob) doing
    // nothing, so its four dependencies come only from this factory.
    this.packageChangeJobProvider =
        PackageChangeJob_Factory.create(
            MembersInjectors.noOp(),
            packageChangeInfoProvider,
            appEventHandlerProvider,
            provideV8SdkLoggerProvider,
            appSupportMetricsReporterProvider);

    // The telecom handler from V8CommonModule reuses the same framework prefs binding as 919, so
    // both read the same stored preferences.
    this.provideSprintTelecomHandlerProvider =
        V8CommonModule_ProvideSprintTelecomHandlerFactory.create(
            builder.v8CommonModule,
            provideContextProvider,
            sprintFrameworkPrefsProvider,
            provideV8SdkLoggerProvider);

    this.sprintIdentifierResponseJobProvider =
        SprintIdentifierResponseJob_Factory.create(
            MembersInjectors.noOp(), provideSprintTelecomHandlerProvider);

    this.scheduledRetryJobMembersInjector =
        ScheduledRetryJob_MembersInjector.create(
            provideV8SdkLoggerProvider,
            scheduledRetryPreferencesProvider,
            requestManagerProvider,
            provideContextProvider);

    // Unlike most factories here, this one gets a real members injector, so a ScheduledRetryJob is
    // constructed with the logger and then has four more fields filled.
    this.scheduledRetryJobProvider =
        ScheduledRetryJob_Factory.create(
            scheduledRetryJobMembersInjector, provideV8SdkLoggerProvider);

    this.carrierSpecificZoneIdProvider =
        CarrierSpecificZoneIdProvider_Factory.create(naiReaderProvider);

    // ZoneIdProvider wraps the carrier-specific provider, which in turn reads NaiReader.
    // BaseV8AppInitializer receives the wrapper.
    this.zoneIdProvider = ZoneIdProvider_Factory.create(carrierSpecificZoneIdProvider);

    this.firstRunCheckerProvider =
        FirstRunChecker_Factory.create(widgetPreferencesProvider);

    this.debugInitializerProvider =
        DebugInitializer_Factory.create(provideContextProvider, debugPreferencesProvider);

    this.v8UEHMembersInjector =
        V8UEH_MembersInjector.create(deviceInfoProvider, provideV8SdkLoggerProvider);

    // V8UEH, like ScheduledRetryJob, is constructed and then injected. Its factory gets the
    // injector from 1667 together with device info, logger and context.
    this.v8UEHProvider =
        V8UEH_Factory.create(
            v8UEHMembersInjector,
            deviceInfoProvider,
            provideV8SdkLoggerProvider,
            provideContextProvider);

    // V8SdkInitializer collects eight startup pieces, including the uncaught-exception handler,
    // the job manager, the self updater and the feed-update dispatcher.
    this.v8SdkInitializerProvider =
        V8SdkInitializer_Factory.create(
            provideV8CoreProvider,
            v8MetricsProvider,
            debugInitializerProvider,
            debugPreferencesProvider,
            v8UEHProvider,
            v8SdkJobManagerProvider,
            v8SelfUpdaterProvider,
            provideFeedUpdateRequestDispatcherProvider);

    this.singleRunUtilProvider =
        SingleRunUtil_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.sprintIdentifierResponseRunnableProvider =
        SprintIdentifierResponseRunnable_Factory.create(provideSprintTelecomHandlerProvider);

    this.widgetPrefsCompatProvider =
        WidgetPrefsCompat_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.firstRunHandlerProvider =
        FirstRunHandler_Factory.create(appSupportMetricsReporterProvider, widgetPrefsCompatProvider);

    this.provideAsyncExecutorProvider =
        V8CommonModule_ProvideAsyncExecutorFactory.create(builder.v8CommonModule);

    // The SDK app delegate joins the initializer, the single-run utility, the response runnable,
    // the first-run handler and the async executor. BaseV8AppInitializer receives it.
    this.v8SdkAppDelegateProvider =
        V8SdkAppDelegate_Factory.create(
            v8SdkInitializerProvider,
            singleRunUtilProvider,
            sprintIdentifierResponseRunnableProvider,
            firstRunHandlerProvider,
            provideAsyncExecutorProvider);

    this.periodPollConfigurationProvider =
        PeriodPollConfiguration_Factory.create(
            provideV8SdkLoggerProvider,
            jobManagerHelperProvider,
            v8SdkJobManagerProvider);

    // SmartPollConfiguration depends on the periodic configuration and the raw PollServiceStarter
    // provider. Both BaseV8AppInitializer and WidgetProviderDelegate take it.
    this.smartPollConfigurationProvider =
        SmartPollConfiguration_Factory.create(
            provideV8SdkLoggerProvider,
            provideContextProvider,
            OsVersionInfo_Factory.create(),
            periodPollConfigurationProvider,
            pollServiceStarterProvider);

    // BaseV8AppInitializer is the widest app-side node, with ten inputs, so it must follow every
    // line that builds one of them.
    this.baseV8AppInitializerProvider =
        BaseV8AppInitializer_Factory.create(
            zoneIdProvider,
            widgetPreferencesProvider,
            provideV8ConfigurationProvider,
            firstRunCheckerProvider,
            v8AppUsageProvider,
            v8SdkAppDelegateProvider,
            v8FcmProvider,
            provideContextProvider,
            provideLoggerProvider,
            smartPollConfigurationProvider);

    // BaseV8App gets its initializer and metrics on injection; inject(BaseV8App) is the entry
    // point into this chain.
    this.baseV8AppMembersInjector =
        BaseV8App_MembersInjector.create(
            baseV8AppInitializerProvider, v8MetricsProvider);

    this.appWidgetMeasurerProvider =
        AppWidgetMeasurer_Factory.create(provideAppWidgetManagerProvider, provideLoggerProvider);

    // AppWidgetSizeProvider wraps the measurer from 1742, so it depends on the scoped
    // AppWidgetManager and the app Logger.
    this.appWidgetSizeProvider = AppWidgetSizeProvider_Factory.create(appWidgetMeasurerProvider);

    // WidgetProviderDelegate takes eight inputs, all assigned above, including the self updater
    // and the smart poll configuration.
    this.widgetProviderDelegateProvider =
        WidgetProviderDelegate_Factory.create(
            provideLoggerProvider,
            provideFeedUpdateRequestDispatcherProvider,
            v8SelfUpdaterProvider,
            widgetPreferencesProvider,
            topAppsPresenterDispatcherProvider,
            provideAppWidgetIdProvider,
            appWidgetSizeProvider,
            smartPollConfigurationProvider);

    this.widgetProviderMembersInjector =
        WidgetProvider_MembersInjector.create(
            provideAppWidgetIdProvider,
            widgetProviderDelegateProvider,
            provideV8CoreProvider,
            provideLoggerProvider);

    this.bundledItemsRepositoryProvider =
        BundledItemsRepository_Factory.create(provideContextProvider, provideLoggerProvider);

    this.provideAlarmManagerProvider =
        V8AppModule_ProvideAlarmManagerFactory.create(builder.v8AppModule, provideContextProvider);

    // The alarm scheduler builds on the unscoped AlarmManager binding and an inline
    // PendingIntentCreator factory. IntroExpirationScheduler and FeedUpdateScheduler both take it.
    this.provideAlarmSchedulerProvider =
        V8AppModule_ProvideAlarmSchedulerFactory.create(
            builder.v8AppModule,
            provideContextProvider,
            provideAlarmManagerProvider,
            PendingIntentCreator_Factory.create());

    this.topAppsPresenterIntentProvider =
        TopAppsPresenterIntentProvider_Factory.create(provideContextProvider);

    // Needs provideClockProvider, which was assigned at 1611, so this line depends on that earlier
    // position.
    this.introExpirationSchedulerProvider =
        IntroExpirationScheduler_Factory.create(
            provideAlarmSchedulerProvider, topAppsPresenterIntentProvider, provideClockProvider);

    this.impIdGeneratorProvider = ImpIdGenerator_Factory.create(widgetPreferencesProvider);

    // DWItemsExclusion is derived from the core provider. ExclusiveFeaturedItemsRetriever and
    // DWDisplayUpdateHandler both use it.
    this.dWItemsExclusionProvider = DWItemsExclusion_Factory.create(provideV8CoreProvider);

    this.exclusiveFeaturedItemsRetrieverProvider =
        ExclusiveFeaturedItemsRetriever_Factory.create(
            provideContextProvider,
            dWItemsExclusionProvider,
            provideLoggerProvider,
            topAppsDisplayedItemsProvider);

    // TopAppsPresenter receives eleven dependencies on injection. AppVersionInfo and
    // TopAppsSizeNameConverter factories are created inline, so each injection gets new instances
    // of those two.
    this.topAppsPresenterMembersInjector =
        TopAppsPresenter_MembersInjector.create(
            provideContextProvider,
            provideV8CoreProvider,
            bundledItemsRepositoryProvider,
            widgetPreferencesProvider,
            introExpirationSchedulerProvider,
            topAppsMetricsReporterProvider,
            appWidgetSizeProvider,
            AppVersionInfo_Factory.create(),
            TopAppsSizeNameConverter_Factory.create(),
            impIdGeneratorProvider,
            exclusiveFeaturedItemsRetrieverProvider);

    this.topAppsViewStateStoreProvider =
        TopAppsViewStateStore_Factory.create(MembersInjectors.noOp(), provideContextProvider);

    this.provideImageGetterProvider =
        V8CommonModule_ProvideImageGetterFactory.create(builder.v8CommonModule, providePicassoProvider);

    // The widget RequestManager fetches through the image getter, which in turn wraps the scoped
    // Picasso.
    this.requestManagerProvider4 =
        com.evdaro.w.v8.network.RequestManager_Factory.create(
            provideContextProvider, provideLoggerProvider, provideImageGetterProvider);

    this.themeApplicatorProvider =
        ThemeApplicator_Factory.create(
            provideContextProvider, requestManagerProvider4, provideLoggerProvider);

    // TopAppsViewWidget combines the scoped AppWidgetManager, a view-state store, the theme
    // applicator and the measurer.
    this.topAppsViewWidgetMembersInjector =
        TopAppsViewWidget_MembersInjector.create(
            provideContextProvider,
            provideAppWidgetManagerProvider,
            topAppsViewStateStoreProvider,
            themeApplicatorProvider,
            appWidgetMeasurerProvider);

    this.remoteViewsSnapshotCreatorProvider =
        RemoteViewsSnapshotCreator_Factory.create(provideContextProvider, appWidgetMeasurerProvider);

    this.introViewWidgetMembersInjector =
        IntroViewWidget_MembersInjector.create(
            provideContextProvider, remoteViewsSnapshotCreatorProvider, topAppsPresenterIntentProvider);

    // Last assignment in initialize2; initialize3 hands this reporter to FeedUpdater.
    this.feedUpdateMetricsReporterProvider =
        FeedUpdateMetricsReporter_Factory.create(v8MetricsProvider);
  }

  /**
   * Final wiring step for the feed updater, the remaining receivers and the click-data and
   * widget-layout injectors. Every field it reads was assigned in the first two steps.
   */
  private void initialize3(final Builder builder) {

    // FeedUpdateScheduler couples the feed-update dispatcher with the alarm scheduler from 1771.
    this.feedUpdateSchedulerProvider =
        FeedUpdateScheduler_Factory.create(
            provideV8SdkLoggerProvider, provideFeedUpdateRequestDispatcherProvider, provideAlarmSchedulerProvider);

    // FeedUpdater gets the scoped Clock, the core, the shared EventBus, metrics, the scheduler and
    // the self updater, and FeedUpdateService receives it on injection.
    this.feedUpdaterProvider =
        FeedUpdater_Factory.create(
            provideV8SdkLoggerProvider,
            provideClockProvider,
            provideV8CoreProvider,
            provideV8CoreEventBusProvider,
            feedUpdateMetricsReporterProvider,
            feedUpdateSchedulerProvider,
            v8SelfUpdaterProvider);

    this.feedUpdateServiceMembersInjector =
        FeedUpdateService_MembersInjector.create(
            feedUpdaterProvider,
            provideLoggerProvider,
            topAppsPresenterDispatcherProvider,
            workEnqueuerProvider);

    this.updateReceiverMembersInjector =
        UpdateReceiver_MembersInjector.create(v8SelfUpdaterProvider, provideLoggerProvider);

    // The click-data interface comes straight from V8AppModule with no other inputs. WidgetLayout
    // takes it and clickDataGeneratorInterface() exposes it.
    this.provideClickDataGeneratorInterfaceProvider =
        V8AppModule_ProvideClickDataGeneratorInterfaceFactory.create(builder.v8AppModule);

    this.widgetLayoutMembersInjector =
        WidgetLayout_MembersInjector.create(
            v8LauncherProvider,
            provideClickDataGeneratorInterfaceProvider,
            provideLoggerProvider,
            provideImageGetterProvider,
            OsVersionInfo_Factory.create());

    this.activeUserMembersInjector =
        ActiveUser_MembersInjector.create(
            topAppsMetricsReporterProvider, provideLoggerProvider, widgetPreferencesProvider);

    // BaseClickDataGenerator and ClickDataGenerator are injected with the same two providers, the
    // core and widget preferences, through separate injectors.
    this.baseClickDataGeneratorMembersInjector =
        BaseClickDataGenerator_MembersInjector.create(
            provideV8CoreProvider, widgetPreferencesProvider);

    this.clickDataGeneratorMembersInjector =
        ClickDataGenerator_MembersInjector.create(provideV8CoreProvider, widgetPreferencesProvider);

    this.baseV8ForceRefreshReceiverMembersInjector =
        BaseV8ForceRefreshReceiver_MembersInjector.create(
            provideFeedUpdateRequestDispatcherProvider, provideLoggerProvider);

    // The locale delegate gets a new IntentVerifier from an inline factory and forwards to the
    // feed-update dispatcher.
    this.localeBroadcastReceiverDelegateProvider =
        LocaleBroadcastReceiverDelegate_Factory.create(provideV8SdkLoggerProvider, provideFeedUpdateRequestDispatcherProvider, IntentVerifier_Factory.create());

    this.localeReceiverMembersInjector =
        LocaleReceiver_MembersInjector.create(localeBroadcastReceiverDelegateProvider);

    // DWDisplayUpdateHandler reads the exclusion rules, displayed items and core, and asks the
    // top-apps presenter dispatcher to act.
    this.dWDisplayUpdateHandlerProvider =
        DWDisplayUpdateHandler_Factory.create(
            provideLoggerProvider,
            dWItemsExclusionProvider,
            topAppsPresenterDispatcherProvider,
            provideV8CoreProvider,
            topAppsDisplayedItemsProvider);

    this.dWDisplayUpdatedReceiverMembersInjector =
        DWDisplayUpdatedReceiver_MembersInjector.create(dWDisplayUpdateHandlerProvider);

    this.recyclingBitmapDrawableMembersInjector =
        RecyclingBitmapDrawable_MembersInjector.create(provideLoggerProvider);

    this.topAppsPresenterServiceMembersInjector =
        TopAppsPresenterService_MembersInjector.create(provideLoggerProvider);

    this.featuredItemExpiredReceiverMembersInjector =
        FeaturedItemExpiredReceiver_MembersInjector.create(
            provideLoggerProvider, workEnqueuerProvider, topAppsPresenterDispatcherProvider);

    this.protectedBroadcastReceiverMembersInjector =
        ProtectedBroadcastReceiver_MembersInjector.create(provideLoggerProvider);

    // Last field assigned overall; BaseV8InternalPrefsActivity receives only V8AppUsage.
    this.baseV8InternalPrefsActivityMembersInjector = BaseV8InternalPrefsActivity_MembersInjector.create(v8AppUsageProvider);
  }

  /**
   * Fills the nine fields set up at 958 on a core obtained elsewhere, for example from v8Core().
   */
  @Override
  public void inject(V8Core v8Core) {
    v8CoreMembersInjector.injectMembers(v8Core);
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    launcherActivityMembersInjector.injectMembers(launcherActivity);
  }

  /**
   * Injects the SDK logger and the notification dispatcher into a receiver created outside this
   * component.
   */
  @Override
  public void inject(NotificationReceiver notificationReceiver) {
    notificationReceiverMembersInjector.injectMembers(notificationReceiver);
  }

  @Override
  public void inject(NotificationService notificationService) {
    notificationServiceMembersInjector.injectMembers(notificationService);
  }

  @Override
  public void inject(V8FirebaseInstanceIdService v8FirebaseInstanceIdService) {
    v8FirebaseInstanceIdServiceMembersInjector.injectMembers(v8FirebaseInstanceIdService);
  }

  @Override
  public void inject(V8FirebaseMessagingService v8FirebaseMessagingService) {
    v8FirebaseMessagingServiceMembersInjector.injectMembers(v8FirebaseMessagingService);
  }

  /**
   * Unscoped: each call constructs a new SaveRegistrationJob with its four dependencies.
   */
  @Override
  public SaveRegistrationJob saveRegistrationJob() {
    return saveRegistrationJobProvider.get();
  }

  @Override
  public void inject(AsyncJobIntentService asyncJobIntentService) {
    asyncJobIntentServiceMembersInjector.injectMembers(asyncJobIntentService);
  }

  /**
   * Scoped, so every call in one component returns the same Picasso instance.
   */
  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  /**
   * Returns the default Gson helper from V8CommonModule, not the launcher module's one at 1123.
   */
  @Override
  public GsonHelper gsonHelper() {
    return provideDefaultGsonHelperProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return providePackageManagerProvider.get();
  }

  @Override
  public NotificationManagerCompat notificationManagerCompat() {
    return provideNotificationManagerCompatProvider.get();
  }

  /**
   * Each of the three report-job methods builds a new job per call, since none of their providers
   * is scoped.
   */
  @Override
  public ForcedReportJob forcedReportJob() {
    return forcedReportJobProvider.get();
  }

  @Override
  public PeriodicReportJob periodicReportJob() {
    return periodicReportJobProvider.get();
  }

  @Override
  public RetryReportJob retryReportJob() {
    return retryReportJobProvider.get();
  }

  @Override
  public void inject(InternalPrefsFragment internalPrefsFragment) {
    internalPrefsFragmentMembersInjector.injectMembers(internalPrefsFragment);
  }

  @Override
  public void inject(V8Preferences v8Preferences) {
    v8PreferencesMembersInjector.injectMembers(v8Preferences);
  }

  @Override
  public void inject(PollService pollService) {
    pollServiceMembersInjector.injectMembers(pollService);
  }

  @Override
  public void inject(ScreenActionReceiver screenActionReceiver) {
    screenActionReceiverMembersInjector.injectMembers(screenActionReceiver);
  }

  @Override
  public void inject(PollInitializationReceiver pollInitializationReceiver) {
    pollInitializationReceiverMembersInjector.injectMembers(pollInitializationReceiver);
  }

  /**
   * Scoped, so callers share the bus that FeedUpdatePoller and FeedUpdater also hold.
   */
  @Override
  public EventBus v8CoreSupportEventBus() {
    return provideV8CoreEventBusProvider.get();
  }

  /**
   * Unscoped; each call asks V8CoreSupportModule for the clock again.
   */
  @Override
  public ElapsedRealtimeClock elapsedRealtimeClock() {
    return provideElapsedRealtimeClockProvider.get();
  }

  @Override
  public PollDataStore pollDataStore() {
    return providePollDataStoreProvider.get();
  }

  /**
   * Builds a new PeriodicPollJob per call over the periodic poll manager.
   */
  @Override
  public PeriodicPollJob periodicPollJob() {
    return periodicPollJobProvider.get();
  }

  /**
   * The service receives a new PrivilegedUpdater per injection, together with the logger and
   * default Gson helper.
   */
  @Override
  public void inject(PrivilegedUpdaterService privilegedUpdaterService) {
    privilegedUpdaterServiceMembersInjector.injectMembers(privilegedUpdaterService);
  }

  /**
   * Adds the installer helper from V8SelfUpdaterModule on top of the logger, Gson helper and
   * failure handler that the next updaters also get.
   */
  @Override
  public void inject(SprintUpdater sprintUpdater) {
    sprintUpdaterMembersInjector.injectMembers(sprintUpdater);
  }

  @Override
  public void inject(IDUpdater idUpdater) {
    iDUpdaterMembersInjector.injectMembers(idUpdater);
  }

  /**
   * Receives only the logger and default Gson helper, without the failure handler.
   */
  @Override
  public void inject(SolnodorUpdater solnodorUpdater) {
    solnodorUpdaterMembersInjector.injectMembers(solnodorUpdater);
  }

  @Override
  public void inject(SolnodorInstallerCompleteReceiver solnodorInstallerCompleteReceiver) {
    solnodorInstallerCompleteReceiverMembersInjector.injectMembers(solnodorInstallerCompleteReceiver);
  }

  @Override
  public void inject(ManualUpdater manualUpdater) {
    manualUpdaterMembersInjector.injectMembers(manualUpdater);
  }

  /**
   * Does nothing to the job. RetryUpdateJob gets its dependencies only through retryUpdateJob(),
   * which constructs it through its factory.
   */
  @Override
  public void inject(RetryUpdateJob retryUpdateJob) {
    MembersInjectors.<RetryUpdateJob>noOp().injectMembers(retryUpdateJob);
  }

  @Override
  public void inject(SelfUpdateReceiver selfUpdateReceiver) {
    selfUpdateReceiverMembersInjector.injectMembers(selfUpdateReceiver);
  }

  /**
   * A new RetryUpdateJob per call, wired with the self updater, logger and default Gson helper.
   */
  @Override
  public RetryUpdateJob retryUpdateJob() {
    return retryUpdateJobProvider.get();
  }

  /**
   * Each call runs the V8MetricsModule method again, so callers get a newly built array rather
   * than a cached one.
   */
  @Override
  public MetricReporter[] metricReporters() {
    return provideMetricReportersProvider.get();
  }

  /**
   * A new HeartbeatJob per call, combining heartbeat parameters, metrics, notification utilities
   * and the core.
   */
  @Override
  public HeartbeatJob heartbeatJob() {
    return heartbeatJobProvider.get();
  }

  @Override
  public void inject(PackageBroadcastReceiver packageBroadcastReceiver) {
    packageBroadcastReceiverMembersInjector.injectMembers(packageBroadcastReceiver);
  }

  /**
   * A no-op like the RetryUpdateJob case: PackageChangeJob's dependencies arrive only through
   * packageChangeJob().
   */
  @Override
  public void inject(PackageChangeJob packageChangeJob) {
    MembersInjectors.<PackageChangeJob>noOp().injectMembers(packageChangeJob);
  }

  /**
   * Scoped, so this returns the same Context that every provider in the graph received.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Returns the scoped module Clock, not the per-injection SystemClock instances used elsewhere.
   */
  @Override
  public Clock clock() {
    return provideClockProvider.get();
  }

  @Override
  public V8SdkLogger v8SdkLogger() {
    return provideV8SdkLoggerProvider.get();
  }

  /**
   * Unscoped: each call reaches the V8SdkAppModule method. The returned core only has its fields
   * once inject(V8Core) has run on it.
   */
  @Override
  public V8Core v8Core() {
    return provideV8CoreProvider.get();
  }

  @Override
  public PackageChangeJob packageChangeJob() {
    return packageChangeJobProvider.get();
  }

  @Override
  public SprintIdentifierResponseJob sprintIdentifierResponseJob() {
    return sprintIdentifierResponseJobProvider.get();
  }

  /**
   * Does nothing; Pinlytics objects are built through pinlyticsProvider's constructor path
   * instead.
   */
  @Override
  public void inject(Pinlytics pinlytics) {
    MembersInjectors.<Pinlytics>noOp().injectMembers(pinlytics);
  }

  /**
   * RequestManager here is the imported pinlytics class, and this call leaves it untouched.
   */
  @Override
  public void inject(RequestManager requestManager) {
    MembersInjectors.<RequestManager>noOp().injectMembers(requestManager);
  }

  /**
   * Each call constructs a new ScheduledRetryJob and then fills its fields through the injector
   * from 1645.
   */
  @Override
  public ScheduledRetryJob scheduledRetryJob() {
    return scheduledRetryJobProvider.get();
  }

  /**
   * Hands the application object its initializer and metrics, which are the roots of startup
   * wiring on the app side.
   */
  @Override
  public void inject(BaseV8App baseV8App) {
    baseV8AppMembersInjector.injectMembers(baseV8App);
  }

  /**
   * Unscoped environment value recomputed from the core on every call.
   */
  @Override
  public EnvironmentOptions.Environment environment() {
    return provideEnvironmentProvider.get();
  }

  @Override
  public AppWidgetIdProvider appWidgetIdProvider() {
    return provideAppWidgetIdProvider.get();
  }

  @Override
  public AppWidgetManager appWidgetManager() {
    return provideAppWidgetManagerProvider.get();
  }

  @Override
  public void inject(WidgetProvider widgetProvider) {
    widgetProviderMembersInjector.injectMembers(widgetProvider);
  }

  @Override
  public Logger logger() {
    return provideLoggerProvider.get();
  }

  @Override
  public AlarmScheduler alarmScheduler() {
    return provideAlarmSchedulerProvider.get();
  }

  /**
   * Injects the presenter's eleven dependencies; several of them are unscoped, so each injection
   * gets new instances of those.
   */
  @Override
  public void inject(TopAppsPresenter presenter) {
    topAppsPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(TopAppsViewWidget view) {
    topAppsViewWidgetMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(IntroViewWidget introView) {
    introViewWidgetMembersInjector.injectMembers(introView);
  }

  /**
   * Gives the service the FeedUpdater, app Logger, top-apps dispatcher and WorkEnqueuer.
   */
  @Override
  public void inject(FeedUpdateService feedUpdateService) {
    feedUpdateServiceMembersInjector.injectMembers(feedUpdateService);
  }

  @Override
  public void inject(UpdateReceiver updateReceiver) {
    updateReceiverMembersInjector.injectMembers(updateReceiver);
  }

  @Override
  public ClickDataGeneratorInterface clickDataGeneratorInterface() {
    return provideClickDataGeneratorInterfaceProvider.get();
  }

  @Override
  public void inject(WidgetLayout widgetLayout) {
    widgetLayoutMembersInjector.injectMembers(widgetLayout);
  }

  @Override
  public void inject(ActiveUser activeUser) {
    activeUserMembersInjector.injectMembers(activeUser);
  }

  @Override
  public void inject(BaseClickDataGenerator baseClickDataGenerator) {
    baseClickDataGeneratorMembersInjector.injectMembers(baseClickDataGenerator);
  }

  @Override
  public void inject(ClickDataGenerator clickDataGenerator) {
    clickDataGeneratorMembersInjector.injectMembers(clickDataGenerator);
  }

  @Override
  public void inject(BaseV8ForceRefreshReceiver baseV8ForceRefreshReceiver) {
    baseV8ForceRefreshReceiverMembersInjector.injectMembers(baseV8ForceRefreshReceiver);
  }

  /**
   * Unscoped: each call returns whatever the V8AppModule method yields for WorkEnqueuer and
   * context.
   */
  @Override
  public FeedUpdateRequestDispatcher feedUpdateRequestDispatcher() {
    return provideFeedUpdateRequestDispatcherProvider.get();
  }

  @Override
  public void inject(LocaleReceiver localeReceiver) {
    localeReceiverMembersInjector.injectMembers(localeReceiver);
  }

  /**
   * The parameter name starts with a capital letter, matching the type name, but it is an ordinary
   * local variable.
   */
  @Override
  public void inject(DWDisplayUpdatedReceiver DWDisplayUpdatedReceiver) {
    dWDisplayUpdatedReceiverMembersInjector.injectMembers(DWDisplayUpdatedReceiver);
  }

  @Override
  public void inject(RecyclingBitmapDrawable recyclingBitmapDrawable) {
    recyclingBitmapDrawableMembersInjector.injectMembers(recyclingBitmapDrawable);
  }

  @Override
  public void inject(TopAppsPresenterService topAppsPresenterService) {
    topAppsPresenterServiceMembersInjector.injectMembers(topAppsPresenterService);
  }

  @Override
  public void inject(FeaturedItemExpiredReceiver featuredItemExpiredReceiver) {
    featuredItemExpiredReceiverMembersInjector.injectMembers(featuredItemExpiredReceiver);
  }

  @Override
  public void inject(ProtectedBroadcastReceiver protectedBroadcastReceiver) {
    protectedBroadcastReceiverMembersInjector.injectMembers(protectedBroadcastReceiver);
  }

  @Override
  public void inject(BaseV8InternalPrefsActivity baseV8InternalPrefsActivity) {
    baseV8InternalPrefsActivityMembersInjector.injectMembers(baseV8InternalPrefsActivity);
  }

  /**
   * Holds module instances until build(). Each setter replaces a field, so the last value set for
   * a module is the one used.
   */
  public static final class Builder {
    private V8AppModule v8AppModule;

    private V8MetricsModule v8MetricsModule;

    private V8CoreModule v8CoreModule;

    private V8CoreSupportModule v8CoreSupportModule;

    private V8SdkAppModule v8SdkAppModule;

    private V8LauncherModule v8LauncherModule;

    private V8CommonModule v8CommonModule;

    private V8SelfUpdaterModule v8SelfUpdaterModule;

    private V8FcmSupportModule v8FcmSupportModule;

    private PinlyticsModule pinlyticsModule;

    private Builder() {
    }

    /**
     * Checks the modules in a fixed order and throws on the first missing required one. For
     * example, with both V8SdkAppModule and V8AppModule unset, the message names V8SdkAppModule.
     * The five optional modules are created here and stored back in the builder, so calling
     * build() again reuses them, while each new component gets its own DoubleCheck singletons.
     */
    public V8AppComponent build() {
      // V8SdkAppModule has no default: it supplies the context, logger, clock and core that most
      // bindings rest on.
      if (v8SdkAppModule == null) {
        throw new IllegalStateException(V8SdkAppModule.class.getCanonicalName() + " must be set");
      }
      // V8CoreModule is optional; its default instance supplies the feed requestor.
      if (v8CoreModule == null) {
        this.v8CoreModule = new V8CoreModule();
      }
      if (v8AppModule == null) {
        throw new IllegalStateException(V8AppModule.class.getCanonicalName() + " must be set");
      }
      if (pinlyticsModule == null) {
        throw new IllegalStateException(PinlyticsModule.class.getCanonicalName() + " must be set");
      }
      if (v8MetricsModule == null) {
        throw new IllegalStateException(V8MetricsModule.class.getCanonicalName() + " must be set");
      }
      if (v8LauncherModule == null) {
        this.v8LauncherModule = new V8LauncherModule();
      }
      if (v8CommonModule == null) {
        this.v8CommonModule = new V8CommonModule();
      }
      if (v8FcmSupportModule == null) {
        this.v8FcmSupportModule = new V8FcmSupportModule();
      }
      if (v8CoreSupportModule == null) {
        this.v8CoreSupportModule = new V8CoreSupportModule();
      }
      if (v8SelfUpdaterModule == null) {
        throw new IllegalStateException(V8SelfUpdaterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerV8AppComponent(this);
    }

    public Builder v8AppModule(V8AppModule v8AppModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a module can never be
      // cleared once set. Returning this allows chained calls.
      this.v8AppModule = Preconditions.checkNotNull(v8AppModule);
      return this;
    }

    public Builder v8MetricsModule(V8MetricsModule v8MetricsModule) {
      this.v8MetricsModule = Preconditions.checkNotNull(v8MetricsModule);
      return this;
    }

    public Builder v8CoreModule(V8CoreModule v8CoreModule) {
      this.v8CoreModule = Preconditions.checkNotNull(v8CoreModule);
      return this;
    }

    public Builder v8CoreSupportModule(V8CoreSupportModule v8CoreSupportModule) {
      this.v8CoreSupportModule = Preconditions.checkNotNull(v8CoreSupportModule);
      return this;
    }

    public Builder v8SdkAppModule(V8SdkAppModule v8SdkAppModule) {
      this.v8SdkAppModule = Preconditions.checkNotNull(v8SdkAppModule);
      return this;
    }

    public Builder v8LauncherModule(V8LauncherModule v8LauncherModule) {
      this.v8LauncherModule = Preconditions.checkNotNull(v8LauncherModule);
      return this;
    }

    public Builder v8CommonModule(V8CommonModule v8CommonModule) {
      this.v8CommonModule = Preconditions.checkNotNull(v8CommonModule);
      return this;
    }

    public Builder v8SelfUpdaterModule(V8SelfUpdaterModule v8SelfUpdaterModule) {
      this.v8SelfUpdaterModule = Preconditions.checkNotNull(v8SelfUpdaterModule);
      return this;
    }

    public Builder v8FcmSupportModule(V8FcmSupportModule v8FcmSupportModule) {
      this.v8FcmSupportModule = Preconditions.checkNotNull(v8FcmSupportModule);
      return this;
    }

    public Builder pinlyticsModule(PinlyticsModule pinlyticsModule) {
      this.pinlyticsModule = Preconditions.checkNotNull(pinlyticsModule);
      return this;
    }
  }
}
