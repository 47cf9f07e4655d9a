/*
 * Turns update lifecycle moments into metrics: one event when an update is requested and two kinds
 * of error report. Each is built through V8Metrics' fluent builder and sent with report().
 */
package com.solnodor.v8sdk.update.report;

import android.os.Build;

import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.metrics.V8Metrics;

import javax.inject.Inject;

/**
 * Update feature reporting.
 */
public class UpdateMetricsReporter {

  /**
   * Parameter keys written into each UPDATE_REQUESTED event.
   */
  private static final String PARAM_UPDATE_URL = "APK_URL";
  private static final String PARAM_UPDATE_VERSION = "APK_VERSION";
  private final V8Metrics v8Metrics;

  @Inject
  public UpdateMetricsReporter(V8Metrics v8Metrics) {
    this.v8Metrics = v8Metrics;
  }

  /**
   * The version is converted with String.valueOf, so a version of 42 is reported as "42";
   * updaterTag is recorded under UPDATE_SERVICE.
   */
  public void onUpdateRequested(AppUpdate appUpdate, String updaterTag) {
    this.v8Metrics.startReportingEvent()
        .withName("UPDATE_REQUESTED")
        .withParameter("UPDATE_SERVICE", updaterTag)
        .withParameter(PARAM_UPDATE_URL, appUpdate.url)
        .withParameter(PARAM_UPDATE_VERSION, String.valueOf(appUpdate.version))
        .report();
  }

  /**
   * Forwards the throwable unchanged under ERROR_UPDATE_APK.
   */
  public void onUpdateFailed(Throwable throwable) {
    this.v8Metrics.startReportingError()
        .withName("ERROR_UPDATE_APK")
        .withThrowable(throwable)
        .report();
  }

  public void onNoUpdaterAvailable() {
    // This exception is never thrown; it only carries the manufacturer and model into the error
    // report.
    Exception throwable = new Exception(String.format("No updater found!\nMake: %s; Model: %s", Build.MANUFACTURER, Build.MODEL));
    this.v8Metrics.startReportingError()
        .withName("ERROR_NO_UPDATER")
        .withThrowable(throwable)
        .report();
  }
}
