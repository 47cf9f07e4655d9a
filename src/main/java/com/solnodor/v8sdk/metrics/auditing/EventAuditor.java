/*
 * Tags each event with an audit ID and a running count: it takes the next count from
 * EventCountTracker, builds an ID around that count with EventIdGenerator, and adds both to the
 * event as parameters.
 */
package com.solnodor.v8sdk.metrics.auditing;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.metrics.Event;

import javax.inject.Inject;

/**
 * Prepares events for auditing by assigning IDs and setting counts.
 */
public class EventAuditor {
  private static final String TAG = "EventAuditor";

  private static final String EVENT_ID_PARAM_NAME = "EVENT_ID";
  private static final String EVENT_COUNT_PARAM_NAME = "EVENT_COUNT";

  private final V8SdkLogger logger;
  private final EventIdGenerator eventIdGenerator;
  private final EventCountTracker eventCountTracker;

  @Inject
  EventAuditor(V8SdkLogger logger,
               EventIdGenerator eventIdGenerator,
               EventCountTracker eventCountTracker) {
    this.logger = logger;
    this.eventIdGenerator = eventIdGenerator;
    this.eventCountTracker = eventCountTracker;
  }

  /**
   * Assigns an ID and count to an event.
   *
   * @param event The event to audit.
   */
  public void prepareEventForAuditing(Event event) {
    logger.v(TAG, "Preparing event for auditing...");

    // The count is incremented and saved before the ID is built, so the ID suffix and EVENT_COUNT
    // always agree; for example, a stored 41 yields count 42, an ID ending in -0042 and
    // EVENT_COUNT "42".
    int eventCount = eventCountTracker.incrementEventCount();
    String eventId = eventIdGenerator.generateEventId(eventCount);

    logger.v(TAG, "Event ID = " + eventId);
    logger.v(TAG, "Event count = " + eventCount);

    event.addParameter(EVENT_ID_PARAM_NAME, eventId)
         .addParameter(EVENT_COUNT_PARAM_NAME, String.valueOf(eventCount));
  }
}
