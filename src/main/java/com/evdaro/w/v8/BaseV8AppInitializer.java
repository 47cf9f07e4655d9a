/*
 * Runs the application's start-up sequence once the component exists. It first stores the default
 * zone id in the SDK configuration, then starts the SDK delegate with parameters built here. After
 * that it initializes smart polling, FCM and app usage, checks for a first run and schedules the
 * active check-in. Dagger builds it, and BaseV8App calls onApplicationCreate right after
 * injection.
 */
package com.evdaro.w.v8;

import android.content.Context;

import com.solnodor.v8sdk.app.support.V8SdkAppDelegate;
import com.solnodor.v8sdk.app.support.V8SdkParameters;
import com.solnodor.v8sdk.common.util.WidgetOnDesktopChecker;
import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.support.poll.android.SmartPollConfiguration;
import com.solnodor.v8sdk.data.local.pref.V8Configuration;
import com.solnodor.v8sdk.fcm.V8Fcm;
import com.solnodor.v8sdk.usage.V8AppUsage;
import com.evdaro.w.v8.internal.configuration.ZoneIdProvider;
import com.evdaro.w.v8.metrics.FirstRunChecker;
import com.evdaro.w.v8.preference.WidgetPreferences;
import com.evdaro.w.v8.update.UpdateMigrationHandler;
import com.evdaro.w.v8.util.Logger;

import javax.inject.Inject;

public class BaseV8AppInitializer {

    /**
     * Tag passed to the logger for this class's messages.
     */
    private static final String TAG = "BaseV8AppInitializer";

    private final WidgetPreferences widgetPreferences;
    private final V8Configuration v8Configuration;
    private final ZoneIdProvider zoneIdProvider;
    private final FirstRunChecker firstRunChecker;
    private final V8AppUsage v8AppUsage;
    private final Context context;
    private final V8SdkAppDelegate v8SdkAppDelegate;
    private final V8Fcm v8Fcm;
    private final Logger logger;
    private final SmartPollConfiguration smartPollConfiguration;

    @Inject
    BaseV8AppInitializer(ZoneIdProvider zoneIdProvider,
                         WidgetPreferences widgetPreferences,
                         V8Configuration v8Configuration,
                         FirstRunChecker firstRunChecker,
                         V8AppUsage v8AppUsage,
                         V8SdkAppDelegate v8SdkAppDelegate,
                         V8Fcm v8Fcm,
                         Context context,
                         Logger logger,
                         SmartPollConfiguration smartPollConfiguration) {
        this.zoneIdProvider = zoneIdProvider;
        this.widgetPreferences = widgetPreferences;
        this.v8Configuration = v8Configuration;
        this.firstRunChecker = firstRunChecker;
        this.v8AppUsage = v8AppUsage;
        this.v8SdkAppDelegate = v8SdkAppDelegate;
        this.v8Fcm = v8Fcm;
        this.context = context;
        this.logger = logger;
        this.smartPollConfiguration = smartPollConfiguration;
    }

    /**
     * Called with the log level read at application start; BaseV8App passes false for debugMode.
     */
    void onApplicationCreate(@LogLevel int logLevel, boolean debugMode) {
        logger.v(TAG, "onApplicationCreate()");
        // save the default zone id before the SDK is initialized
        String defaultZoneId = zoneIdProvider.getDefaultZoneId(context);
        v8Configuration.setDefaultZoneId(defaultZoneId);
        // The SDK delegate gets its parameters only after the zone id has been stored, so the SDK
        // can read it when it starts.
        v8SdkAppDelegate.onCreate(buildV8SdkParams(logLevel, debugMode));

        // These steps run after the SDK delegate's onCreate has returned, in this order; the last
        // two work on first-run and widget state.
        smartPollConfiguration.initialize();
        v8Fcm.initialize();
        v8AppUsage.initialize();
        firstRunChecker.checkFirstRun();
        widgetPreferences.scheduleActiveCheckin();
    }

    /**
     * The log level, the debug flag and the migration that runs after a self-update are set. All
     * other SDK parameters keep the builder's defaults.
     */
    private V8SdkParameters buildV8SdkParams(@LogLevel int logLevel, boolean debugMode) {
        // The same smartPollConfiguration instance is shared by the update listener and the
        // initialize() call in onApplicationCreate.
        return new V8SdkParameters.Builder()
                .logLevel(logLevel)
                .isDebugBuild(debugMode)
                .selfUpdateListener(new UpdateMigrationHandler(
                        new WidgetOnDesktopChecker(context, new V8SdkLogger()), smartPollConfiguration))
                .build();
    }

}
