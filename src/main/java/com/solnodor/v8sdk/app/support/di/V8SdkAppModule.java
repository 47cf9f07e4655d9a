/*
 * Supplies the app-level bindings of the graph from an Application and a minimum log level: the
 * Context, a system clock, a logger, a core instance and a job manager. The kind of logger is
 * chosen by a flag that is fixed at construction.
 */
package com.solnodor.v8sdk.app.support.di;

import android.app.Application;
import android.content.Context;

import com.evernote.android.job.JobManager;
import com.solnodor.v8sdk.common.time.Clock;
import com.solnodor.v8sdk.common.time.SystemClock;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.metrics.util.CrashlyticsV8SdkLogger;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class V8SdkAppModule {

    private final Application appContext;

    private final int logLevel;

    private final boolean useCrashlyticsInV8SdkLogger;

    /**
     * Defaults the flag to true, so a module built with this constructor always yields the
     * Crashlytics-backed logger.
     */
    public V8SdkAppModule(Application appContext, int logLevel) {
        this.appContext = appContext;
        this.logLevel = logLevel;
        this.useCrashlyticsInV8SdkLogger = true;
    }

    /**
     *
     * @param appContext Android Application context
     * @param logLevel Minimum log level
     * @param useCrashlyticsInV8SdkLogger Use Fabric Crashlytics inside @{@link CrashlyticsV8SdkLogger}
     */
    public V8SdkAppModule(Application appContext, int logLevel,
                          boolean useCrashlyticsInV8SdkLogger) {
        this.appContext = appContext;
        this.logLevel = logLevel;
        this.useCrashlyticsInV8SdkLogger = useCrashlyticsInV8SdkLogger;
    }

    @Provides @Singleton Context provideContext() {
        return appContext;
    }

    @Provides @Singleton Clock provideClock() {
        return new SystemClock();
    }

    @Provides @Singleton
    V8SdkLogger provideV8SdkLogger(FabricInitializer fabricInitializer) {
        // Example: a module built as (app, level, false) returns new V8SdkLogger(level), while
        // (app, level) returns CrashlyticsV8SdkLogger(fabricInitializer, level). The
        // FabricInitializer parameter is resolved from the graph in both branches.
        return useCrashlyticsInV8SdkLogger
                ? new CrashlyticsV8SdkLogger(fabricInitializer, logLevel)
                : new V8SdkLogger(logLevel);
    }

    @Provides
    V8Core provideV8Core(Context context) {
        return V8Core.getDefault(context);
    }

    @Provides
    @Singleton
    JobManager provideJobManager(Context context) {
        return JobManager.create(context);
    }
}
