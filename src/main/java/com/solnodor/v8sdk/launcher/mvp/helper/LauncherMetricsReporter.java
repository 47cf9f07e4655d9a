/*
 * Sends launcher outcomes to V8Metrics. Success and conversion events are built as event reports:
 * the event name and a parameter map go in first, then every trackable device click parameter is
 * added as a key/value pair, and then the report is sent. Errors go through error reports carrying
 * a name, a throwable and sometimes a message, with no device parameters. The two collaborators
 * come from injection and are shared across all calls.
 */
package com.solnodor.v8sdk.launcher.mvp.helper;

import com.solnodor.v8sdk.launcher.conversion.ConversionParameters;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.device.DeviceClickParams;
import com.solnodor.v8sdk.metrics.EventReportBuilder;
import com.solnodor.v8sdk.metrics.V8Metrics;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;

public class LauncherMetricsReporter {

  private final V8Metrics v8Metrics;
  private final DeviceClickParams deviceClickParams;

  @Inject
  public LauncherMetricsReporter(V8Metrics v8Metrics, DeviceClickParams deviceClickParams) {
    this.v8Metrics = v8Metrics;
    this.deviceClickParams = deviceClickParams;
  }

  /**
   * The caller's map is added before the device parameters, so device keys are written to the
   * builder after the caller's entries.
   */
  public void onLaunchSuccess(String eventName, Map<String, String> params) {
    EventReportBuilder builder = v8Metrics
        .startReportingEvent()
        .withName(eventName)
        .withParameters(params);

    addDeviceParams(builder);

    builder.report();
  }

  /**
   * Error reports carry no device parameters, unlike success and conversion events.
   */
  public void onLaunchError(String eventName, Throwable cause) {
    v8Metrics
        .startReportingError()
        .withName(eventName)
        .withThrowable(cause)
        .report();
  }

  /**
   * Same as the two-argument form, with a message set before the throwable.
   */
  public void onLaunchError(String eventName, String message, Throwable cause) {
    v8Metrics
        .startReportingError()
        .withName(eventName)
        .withMessage(message)
        .withThrowable(cause)
        .report();
  }

  /**
   * The event name is always APP_INSTALL, and its parameters come from the conversion parameters'
   * map before the device parameters are appended.
   */
  public void onConversionReceived(ConversionParameters conversionParameters) {
    EventReportBuilder reportBuilder = v8Metrics.startReportingEvent()
        .withName("APP_INSTALL")
        .withParameters(conversionParameters.getParams());

    addDeviceParams(reportBuilder);

    reportBuilder.report();
  }

  /**
   * Reads the trackable parameters again on each report, so every event gets the set that is
   * current at that moment.
   */
  private void addDeviceParams(EventReportBuilder builder) {
    Collection<ClickParameter> trackableClickParams = deviceClickParams.getTrackableClickParams();
    addClickParams(builder, trackableClickParams);
  }

  /**
   * Adds one builder parameter per element, in the collection's iteration order; an empty
   * collection adds nothing.
   */
  private void addClickParams(EventReportBuilder eventReportBuilder, Collection<ClickParameter> clickParams) {
    for (ClickParameter clickParameter : clickParams) {
      eventReportBuilder.withParameter(clickParameter.getKey(), clickParameter.getValue());
    }
  }

}
