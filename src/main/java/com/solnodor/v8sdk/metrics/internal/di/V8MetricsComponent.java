/*
 * Component contract for the metrics library; it adds access to the array of metric reporters and
 * the heartbeat job.
 */
package com.solnodor.v8sdk.metrics.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.metrics.heartbeat.HeartbeatJob;
import com.solnodor.v8sdk.metrics.reporters.MetricReporter;

public interface V8MetricsComponent extends LibraryComponent {
    MetricReporter[] metricReporters();
    HeartbeatJob heartbeatJob();
}
