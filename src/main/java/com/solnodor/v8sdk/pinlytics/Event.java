/*
 * Holds one named analytics event with string parameters and a creation timestamp, and renders
 * itself as JSON through toString. Only the exposed fields are written, as {"event": name, "data":
 * parameters}, so the timestamp travels inside data under the time key.
 */
package com.solnodor.v8sdk.pinlytics;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solnodor.v8sdk.pinlytics.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class Event implements Loggable {
  private static final String TAG = "Event";
  private static final String KEY_TIME = "time";

  private static final String ERROR_NO_NAME = "Must provide name for event.";

  @Expose @SerializedName("event") private final String name;
  @Expose @SerializedName("data") private Map<String, String> parameters;
  /**
   * Not exposed, so it is absent from the JSON; readers must take the time from the data map.
   */
  private final String time;

  public Event(String name) throws IllegalArgumentException {
    if (name == null) {
      throw new IllegalArgumentException(ERROR_NO_NAME);
    }

    this.name = name;
    time = Utils.getNowTimestamp();
    parameters = new HashMap<>();
    parameters.put(KEY_TIME, time);
  }

  public Event(String name, Map<String, String> parameters) throws IllegalArgumentException {
    if (name == null) {
      throw new IllegalArgumentException(ERROR_NO_NAME);
    }

    this.name = name;
    time = Utils.getNowTimestamp();
    if (parameters != null) {
      // The caller's map is kept, not copied, so the time entry below is written into it and
      // replaces any time value it already held.
      this.parameters = parameters;
    } else {
      this.parameters = new HashMap<>();
    }
    this.parameters.put(KEY_TIME, time);
  }

  public String getTime() {
    return time;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return (new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this));
  }
}
