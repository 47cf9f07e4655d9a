package com.solnodor.launcher3;

import android.app.Application;

import com.solnodor.v8sdk.common.dagger.DaggerEnabledApplication;
import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.metrics.Event;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.evdaro.w.v8.V8App;

/**
 * Application that hosts V8App and hands out its dagger component. mV8App is set only in onCreate,
 * so component() or reportEvent called before that would throw NullPointerException.
 */
public class LauncherApplication extends Application implements DaggerEnabledApplication {
    private V8App mV8App;

    @Override
    public void onCreate() {
        super.onCreate();
        mV8App = new V8App();
        mV8App.onCreate(this);
    }

    @Override
    public LibraryComponent component() {
        return mV8App.component();
    }

    public void reportEvent(Event event) {
        V8Metrics metrics = mV8App.getV8Metrics();
        // When metrics are unavailable the event is dropped without notice.
        if (metrics != null) {
            metrics.reportEvent(event);
        }
    }
}
