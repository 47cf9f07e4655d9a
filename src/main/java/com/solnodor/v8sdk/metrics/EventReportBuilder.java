/*
 * Builds an Event step by step and hands it to V8Metrics.reportEvent, collecting parameters in a
 * placeholder Event while keeping the name in a separate field.
 */
package com.solnodor.v8sdk.metrics;

import java.util.Map;

/**
 * Class that helps build event objects and report them.
 */

public class EventReportBuilder {

  /**
   * Used only to collect parameters; its empty name is never reported.
   */
  private Event tempEvent;
  private final V8Metrics v8Metrics;
  private String name;

  EventReportBuilder(V8Metrics v8Metrics) {
    this.v8Metrics = v8Metrics;
    this.tempEvent = new Event("");
  }

  public EventReportBuilder withName(String name) {
    this.name = name;
    return this;
  }

  public EventReportBuilder withParameter(String key, String value) {
    tempEvent.addParameter(key, value);
    return this;
  }

  public EventReportBuilder withParameters(Map<String, String> parameters) {
    tempEvent.addParameters(parameters);
    return this;
  }

  /**
   * Reports the built Event through {@link V8Metrics}.
   */
  public void report() {
    // Each call builds a new Event from the current name and parameters; if withName was never
    // called, the name is null.
    v8Metrics.reportEvent(new Event(name, tempEvent.getParameters()));
  }
}
