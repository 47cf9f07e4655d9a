/*
 * Dagger module that binds FcmNotificationCallback to a SupportNotificationCallback built from the
 * component's Context, launcher, logger, core and metrics reporter.
 */
package com.solnodor.v8sdk.fcm.support.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.fcm.FcmNotificationCallback;
import com.solnodor.v8sdk.fcm.support.FcmSupportMetricsReporter;
import com.solnodor.v8sdk.fcm.support.SupportNotificationCallback;
import com.solnodor.v8sdk.launcher.V8Launcher;

import dagger.Provides;

@dagger.Module
public class V8FcmSupportModule {

    /**
     * There is no scope annotation here, so each request for the callback builds a new
     * SupportNotificationCallback from whatever the graph supplies.
     */
    @Provides
    public FcmNotificationCallback provideNotificationCallback(Context context, V8Launcher v8Launcher,
                                                        V8SdkLogger v8SdkLogger, V8Core v8Core,
                                                        FcmSupportMetricsReporter metricsReporter) {
        return new SupportNotificationCallback(context, v8Launcher, v8SdkLogger, v8Core, metricsReporter);
    }
}
