/*
 * Base Android application that builds the app's Dagger component from several modules and keeps
 * it in a static field. The modules that take a log level all get the same one, read from debug
 * preferences. Both onCreate variants lead to one delegate. The delegate builds the component,
 * injects this object's fields and then hands start-up work to the injected initializer. Other
 * code reaches the component through getComponent() or component().
 */
package com.evdaro.w.v8;

import android.app.Application;

import com.solnodor.v8sdk.app.support.di.V8SdkAppModule;
import com.solnodor.v8sdk.common.dagger.DaggerEnabledApplication;
import com.solnodor.v8sdk.core.support.internal.di.V8CoreSupportModule;
import com.solnodor.v8sdk.data.local.pref.DebugPreferences;
import com.solnodor.v8sdk.fcm.support.internal.di.V8FcmSupportModule;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.solnodor.v8sdk.metrics.internal.di.V8MetricsModule;
import com.solnodor.v8sdk.pinlytics.internal.di.PinlyticsModule;
import com.solnodor.v8sdk.update.internal.di.V8SelfUpdaterModule;
import com.evdaro.w.v8.internal.di.DaggerV8AppComponent;
import com.evdaro.w.v8.internal.di.V8AppComponent;
import com.evdaro.w.v8.internal.di.V8AppModule;

import javax.inject.Inject;

public abstract class BaseV8App extends Application implements DaggerEnabledApplication {

    @Inject
    BaseV8AppInitializer baseV8AppInitializer;

    @Inject
    V8Metrics v8Metrics;

    /**
     * Static and shared by every caller. It stays null until onCreateDelegate has run, so
     * getComponent() returns null before the application is created.
     */
    private static V8AppComponent appComponent;

    public static V8AppComponent getComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onCreateDelegate();
    }

    /**
     * Attaches the given application as base context, then initializes.
     * @param base
     */
    public void onCreate(Application base){
        super.onCreate();
        // The base context is attached before the delegate runs, because the delegate's
        // DebugPreferences(this) and the modules built with this use this object as a Context.
        attachBaseContext(base);
        onCreateDelegate();
    }

    private void onCreateDelegate() {
        int logLevel = new DebugPreferences(this).getLogLevel(false);
        appComponent = DaggerV8AppComponent.builder()
                .v8CoreSupportModule(new V8CoreSupportModule())
                .v8AppModule(new V8AppModule(this, logLevel))
                .v8SdkAppModule(new V8SdkAppModule(this, logLevel))
                .v8MetricsModule(new V8MetricsModule(logLevel))
                .pinlyticsModule(new PinlyticsModule(logLevel))
                .v8SelfUpdaterModule(new V8SelfUpdaterModule(logLevel))
                .v8FcmSupportModule(new V8FcmSupportModule())
                .build();
        // Injection must come before the next line: baseV8AppInitializer and v8Metrics are only
        // set here.
        appComponent.inject(this);
        baseV8AppInitializer.onApplicationCreate(logLevel,false);
    }

    @Override
    public final V8AppComponent component() {
        return appComponent;
    }

    public final V8Metrics getV8Metrics() {
        return v8Metrics;
    }
}
