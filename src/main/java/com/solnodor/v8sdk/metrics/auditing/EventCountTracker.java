package com.solnodor.v8sdk.metrics.auditing;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import javax.inject.Inject;

/**
 * Keeps track of the number of events sent from this device.
 */
class EventCountTracker extends SimplePreferences {
  // The maximum value of the count before it resets
  private static final int MAX_EVENT_COUNT = 9999;
  
  private static final String KEY_EVENT_COUNT = "com.solnodor.v8sdk.metrics.event_count";

  @Inject
  EventCountTracker(Context context) {
    super(context);
  }

  /**
   * Increments the stored event count and returns the new value.
   */
  int incrementEventCount() {
    int eventCount = getEventCount();
    eventCount++;
    // The count wraps from 9999 back to 1, not 0. Stored counts therefore stay in 1..9999 and fit
    // the four-digit ID suffix.
    if (eventCount > MAX_EVENT_COUNT) {
      eventCount = 1;
    }
    save(KEY_EVENT_COUNT, eventCount);
    return eventCount;
  }

  int getEventCount() {
    // Returns 0 while nothing is stored yet, so the first increment yields 1.
    return read(KEY_EVENT_COUNT, 0);
  }
}
