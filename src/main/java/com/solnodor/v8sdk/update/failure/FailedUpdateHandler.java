/*
 * Handles a failed app update by logging the error and reporting it to metrics. When asked to
 * retry, it schedules a retry through UpdateRetryScheduler, but only for updates that
 * AppUpdateValidator accepts.
 */
package com.solnodor.v8sdk.update.failure;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;
import com.solnodor.v8sdk.update.report.UpdateMetricsReporter;
import com.solnodor.v8sdk.update.util.AppUpdateValidator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FailedUpdateHandler {

  private static final String TAG = "FailedUpdateHandler";
  /**
   * One day in milliseconds (86,400,000), which the scheduler uses as the start of a three-hour
   * execution window.
   */
  private static final long RETRY_INTERVAL = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

  private final V8SdkLogger log;
  private final UpdateMetricsReporter metricsReporter;
  private final AppUpdateValidator appUpdateValidator;
  private final UpdateRetryScheduler scheduler;

  @Inject
  public FailedUpdateHandler(V8SdkLogger v8SdkLogger, UpdateMetricsReporter metricsReporter,
                             AppUpdateValidator appUpdateValidator, UpdateRetryScheduler scheduler) {
    this.log = v8SdkLogger;
    this.metricsReporter = metricsReporter;
    this.appUpdateValidator = appUpdateValidator;
    this.scheduler = scheduler;
  }

  public void onUpdateFailed(AppUpdate appUpdate, Throwable error, boolean retry) {
    log.e(TAG, error);
    // Logging and metrics run on every call, even when retry is false.
    metricsReporter.onUpdateFailed(error);

    if (retry) {
      if (appUpdateValidator.isValid(appUpdate)) {
        scheduler.schedule(appUpdate, RETRY_INTERVAL);
      } else {

        // A rejected update is only logged as a warning and no retry is scheduled. The message
        // reports the null case separately from the update's toString.
        String errorMsg = "Attempted to retry update, but it's an invalid update. ";
        if (appUpdate == null) {
          errorMsg += "update is null";
        } else {
          errorMsg += appUpdate.toString();
        }
        log.w(TAG, errorMsg);
      }
    }
  }
}
