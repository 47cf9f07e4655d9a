/*
 * Builds the array of metric reporters that the rest of the library fans out to. The log level is
 * fixed when the module is constructed and reaches only the Flurry reporter, while every other
 * input arrives through the provider method's parameters. Each call constructs new Flurry,
 * Pinlytics and Fabric reporters. When the debugging reporter is enabled, it comes from a
 * process-wide single instance.
 */
package com.solnodor.v8sdk.metrics.internal.di;

import android.content.Context;

import com.solnodor.v8sdk.common.environment.EnvironmentOptions;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.identifier.ZoneToken2;
import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.metrics.GlobalParameters;
import com.solnodor.v8sdk.metrics.MetricsConfiguration;
import com.solnodor.v8sdk.metrics.MetricsDebugPreferences;
import com.solnodor.v8sdk.metrics.reporters.DebuggingReporter;
import com.solnodor.v8sdk.metrics.reporters.FabricReporter;
import com.solnodor.v8sdk.metrics.reporters.FlurryReporter;
import com.solnodor.v8sdk.metrics.reporters.MetricReporter;
import com.solnodor.v8sdk.metrics.reporters.PinlyticsReporter;
import com.solnodor.v8sdk.metrics.util.FabricInitializer;
import com.solnodor.v8sdk.metrics.util.PrevHashIdInjector;
import com.solnodor.v8sdk.pinlytics.Pinlytics;

import dagger.Provides;

@dagger.Module
public class V8MetricsModule {
    /**
     * Only FlurryReporter reads this value, and its INFO value turns Flurry's own logging off.
     */
    @LogLevel
    private final int logLevel;

    public V8MetricsModule(@LogLevel int logLevel) {
        this.logLevel = logLevel;
    }

    @Provides
    MetricReporter[] provideMetricReporters(Context context, MetricsConfiguration metricsConfiguration,
                                            FabricInitializer fabricInitializer, MetricsDebugPreferences debugPreferences,
                                            GlobalParameters globalParameters, V8Core v8Core, EnvironmentOptions.Environment environment, ZoneToken zoneToken, ZoneToken2 zoneToken2,
                                            Pinlytics pinlytics, PrevHashIdInjector prevHashIdInjector) {

        MetricReporter flurryReporter = new FlurryReporter(context, metricsConfiguration, logLevel);
        MetricReporter pinlyticsReporter = new PinlyticsReporter(context, metricsConfiguration, pinlytics, prevHashIdInjector);
        // Fabric gets its zone id from V8Core here, unlike Pinlytics, which reads the primary zone
        // id itself during initialize.
        MetricReporter fabricReporter = new FabricReporter(fabricInitializer, globalParameters, v8Core.getZoneId(), environment, zoneToken, zoneToken2);

        // The preference is read on each call, so a change takes effect the next time the array is
        // built and not on arrays already handed out.
        boolean useDebugReporter = debugPreferences.shouldUseDebuggingReporter();
        MetricReporter[] reporters;
        if (useDebugReporter) {
            MetricReporter localReporter = DebuggingReporter.getInstance(context);
            // The debugging reporter goes last, so callers that iterate in order, such as
            // ReporterProxy, reach it after the other three.
            reporters = new MetricReporter[]{flurryReporter, pinlyticsReporter, fabricReporter, localReporter};
        } else {
            reporters = new MetricReporter[]{flurryReporter, pinlyticsReporter, fabricReporter};
        }
        return reporters;
    }
}
