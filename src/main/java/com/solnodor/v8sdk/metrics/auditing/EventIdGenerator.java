package com.solnodor.v8sdk.metrics.auditing;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Generates unique IDs for events, made of a random UUID and the zero-padded event count.
 */
class EventIdGenerator {

  @Inject
  EventIdGenerator() {
  }

  /**
   * Generates a new event ID.
   */
  String generateEventId(int eventCount) {
    // Counts below 1000 are left-padded, so 7 becomes "0007". Locale.US keeps the digits ASCII on
    // every device locale.
    return UUID.randomUUID().toString() + "-"
        + String.format(Locale.US, "%04d", eventCount);
  }
}
