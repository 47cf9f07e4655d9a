package com.solnodor.v8sdk.metrics;

import com.solnodor.v8sdk.common.jobs.evernote.V8SdkJobManager;
import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.metrics.auditing.EventAuditor;
import com.solnodor.v8sdk.metrics.heartbeat.HeartbeatJob;
import com.solnodor.v8sdk.metrics.reporters.ReporterProxy;

import java.util.Map;

import javax.inject.Inject;

/**
 * Class for reporting metrics and events to a backend.
 * Specific metrics tools may be abstracted through this layer.
 * <p>
 * All global parameters will be attached to all events by default.
 */
public class V8Metrics {

  private static final String TAG = "V8Metrics";

  private final V8SdkLogger logger;
  private final ReporterProxy reporterProxy;
  private final V8SdkJobManager jobManager;
  private final GlobalParameters globalParameters;
  private final EventAuditor eventAuditor;

  /**
   * Static, so every V8Metrics instance shares it. The last initialize call decides auditing for
   * all of them. It is false until initialize runs.
   */
  private static boolean auditingEnabled;
  /**
   * One static lock serializes reports across all instances. Attaching global parameters, auditing
   * and reporting then happen as one step per event.
   */
  private static final Object lock = new Object();

  @Inject
  protected V8Metrics(
      V8SdkLogger logger,
      ReporterProxy reporterProxy,
      V8SdkJobManager jobManager,
      GlobalParameters globalParameters,
      EventAuditor eventAuditor) {

    this.logger = logger;
    this.reporterProxy = reporterProxy;
    this.jobManager = jobManager;
    this.globalParameters = globalParameters;
    this.eventAuditor = eventAuditor;
  }

  /**
   * Initializes the metrics class. NOTE: Must be called before {@link #reportEvent(Event)}! If
   * this isn't done, the reporter proxy will not have been initialized, and events and errors may
   * not be reported.
   */
  public void initialize(boolean enableAuditing) {
    logger.v(TAG, "Initializing V8Metrics. Auditing enabled: " + enableAuditing);
    // Events reported before this call are not audited, because the flag defaults to false.
    auditingEnabled = enableAuditing;
    reporterProxy.initialize();
    // Registers the heartbeat job again on every initialize call.
    jobManager.register(new HeartbeatJob.Info());
  }


  /**
   * Reports an event. Global parameters that have been saved will be added to all
   * events being reported.
   *
   * @param event the event to be reported.
   */
  public void reportEvent(Event event) {
    synchronized (lock) {
      // Order matters here: the auditor sees the event only after the global parameters are
      // attached.
      addGlobalParametersToEvent(event);
      if (auditingEnabled) {
        eventAuditor.prepareEventForAuditing(event);
      }

      reporterProxy.reportEvent(event);
    }
  }

  /**
   * Starts a report of an event and returns a fluid helper class to build
   * the event.
   *
   * @return A helper class for building event reports.
   */
  public EventReportBuilder startReportingEvent() {
    return new EventReportBuilder(this);
  }

  /**
   * Reports an error.
   *
   * @param error error to report.
   */
  public void reportError(Error error) {
    synchronized (lock) {
      // Errors get neither global parameters nor auditing; only events do.
      reporterProxy.reportError(error);
    }
  }

  /**
   * Starts a report of a error and returns a fluid helper class to build
   * the error.
   *
   * @return A helper class for building error reports.
   */
  public ErrorReportBuilder startReportingError() {
    return new ErrorReportBuilder(this);
  }

  /**
   * Stores common metrics parameters that will be attached to
   * all events that are reported.
   *
   * @param key name of the parameter.
   * @param value value of the parameter.
   */
  @Deprecated public void setGlobalParameter(String key, String value) {
    globalParameters.setGlobalParameter(key, value);
  }

  /**
   * @see #setGlobalParameter(String, String)
   *
   * @param key global parameter key.
   * @param defaultValue general default value for the key if one doesn't exist.
   * @return the actual value.
   */
  @Deprecated public String getGlobalParameterValue(String key, String defaultValue) {
    return globalParameters.getGlobalParameterValue(key, defaultValue);
  }

  /**
   * Removes a global param from being tracked.
   *
   * @param key key for the global param.
   */
  @Deprecated public void removeGlobalParameterValue(String key) {
    globalParameters.removeGlobalParameterValue(key);
  }

  /**
   * Adds stored global parameters to the event.
   *
   * @param event event to attach global parameters to.
   */
  private void addGlobalParametersToEvent(Event event) {
    // Reads the whole preference file on every report, so a parameter saved just before a report
    // is included in it.
    Map<String, String> globalAttributes = globalParameters.getGlobalParametersMap();
    event.addParameters(globalAttributes);
  }
}
