/*
 * Reports a HEART_BEAT event through V8Metrics each time the job runs. The nested Info class tells
 * the job scheduler to run it both daily and once right away, and obtains each job instance from
 * the dependency graph rather than constructing it directly.
 */
package com.solnodor.v8sdk.metrics.heartbeat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.solnodor.v8sdk.common.jobs.evernote.JobInfo;
import com.solnodor.v8sdk.common.util.NotificationUtils;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.core.V8Core;
import com.solnodor.v8sdk.metrics.ContainerHeartBeatParams;
import com.solnodor.v8sdk.metrics.Event;
import com.solnodor.v8sdk.metrics.V8Metrics;
import com.solnodor.v8sdk.metrics.internal.di.ComponentRetriever;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A job that will send heartbeat events in the background.
 * 
 * <p>Heartbeat events report the system notification permission and GCM registration status,
 * along with any custom parameters supplied by the container.
 */
public class HeartbeatJob extends Job {
  private static final String TAG = "HeartbeatJob";

  private final V8SdkLogger logger;
  private final ContainerHeartBeatParams containerHBParams;
  private final V8Metrics v8Metrics;
  private final NotificationUtils notificationUtils;
  private final V8Core v8core;
  
  @Inject
  public HeartbeatJob(V8SdkLogger logger,
                      ContainerHeartBeatParams containerHBParams,
                      V8Metrics v8Metrics,
                      NotificationUtils notificationUtils,
                      V8Core v8core) {
    this.logger = logger;
    this.containerHBParams = containerHBParams;
    this.v8Metrics = v8Metrics;
    this.notificationUtils = notificationUtils;
    this.v8core = v8core;
  }

  @Override @NonNull
  protected Result onRunJob(Params params) {
    logger.v(TAG, "onRunJob");

    // Each flag is stored as the string "true" or "false" via String.valueOf.
    Map<String, String> v8params = new HashMap<>();
    v8params.put("SYSTEM_NOTIF_PERMISSION",
                 String.valueOf(notificationUtils.hasSystemNotificationPermission()));
    v8params.put("REGISTERED_GCM", String.valueOf(containerHBParams.isGcmRegistered()));

    // Copying into a second map means the container params are merged after the built-in flags, so
    // a custom key named SYSTEM_NOTIF_PERMISSION or REGISTERED_GCM would replace the value
    // computed above.
    Map<String, String> hbEventParams = new HashMap<String, String>(v8params);

    Map<String, String> containerCustomParams = containerHBParams.getCustomParams();
    // A null or empty custom map adds nothing.
    if (containerCustomParams != null && !containerCustomParams.isEmpty()) {
      hbEventParams.putAll(containerCustomParams);
    }

    Event event = new Event("HEART_BEAT", hbEventParams);
    v8Metrics.reportEvent(event);
    // SUCCESS is returned whenever reportEvent returns without throwing.
    return Result.SUCCESS;
  }

  public static class Info extends JobInfo<HeartbeatJob> {
    /**
     * With the Evernote job library, a periodic job with a flex runs in the last part of each
     * period, so a 24-hour period with a 3-hour flex lets each heartbeat run between hour 21 and
     * hour 24.
     */
    private static final long HEARTBEAT_PERIOD = TimeUnit.DAYS.toMillis(1);
    private static final long HEARTBEAT_FLEX = TimeUnit.HOURS.toMillis(3);

    @Override @NonNull
    public String getTag() {
      return TAG;
    }

    @Override @Nullable
    public JobRequest[] buildFirstRunJobRequests(Context context) {
      JobRequest heartbeatJobRequest = new JobRequest.Builder(getTag())
          .setPeriodic(HEARTBEAT_PERIOD, HEARTBEAT_FLEX)
          .setRequiredNetworkType(JobRequest.NetworkType.ANY)
          .setUpdateCurrent(false) // Don't reschedule the job if it already exists
          .build();
      // Send the first heartbeat right away
      JobRequest oneTimeJobRequest = new JobRequest.Builder(getTag())
          .startNow()
          .build();
      // Both requests share one tag, so the immediate one-off run and each periodic run both
      // execute onRunJob.
      return new JobRequest[] { heartbeatJobRequest, oneTimeJobRequest };
    }

    @Override @NonNull
    public HeartbeatJob createJob(Context context) {
      // Taken from the component so that its dependencies are injected; the Context must let
      // ComponentRetriever reach that component.
      return ComponentRetriever.get(context).heartbeatJob();
    }
  }
}
