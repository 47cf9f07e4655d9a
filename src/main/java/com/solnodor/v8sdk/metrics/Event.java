/*
 * Holds an analytics event name with a string-to-string parameter map and carries it between
 * processes as a Parcelable. The map is always a HashMap owned by the event: both constructors
 * create a new one. getParameters hands out that same map, so changes made through it or through
 * the add methods show up in toString, getDescription and the parcel. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.solnodor.v8sdk.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A named event with its parameters. A null parameter map is taken as an empty one.
 */
public class Event implements Reportable {

  public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
    public Event createFromParcel(Parcel source) {
      return new Event(source);
    }

    public Event[] newArray(int size) {
      return new Event[size];
    }
  };
  private final String name;
  private final Map<String, String> parameters;

  public Event(String name) {
    this(name, null);
  }

  public Event(String name, Map<String, String> parameters) {
    this.name = name;
    // Copying means later changes to the caller's map do not reach the event.
    this.parameters = parameters == null ? new HashMap<String, String>() : new HashMap<>(parameters);
  }

  public String getName() {
    return name;
  }

  public Map<String, String> getParameters() {
    return parameters;
  }

  public Event addParameter(String key, String value) {
    parameters.put(key, value);
    return this;
  }

  /**
   * HashMap.putAll throws NullPointerException on a null map, unlike the constructor, which
   * accepts null.
   */
  public Event addParameters(Map<String, String> parameters) {
    this.parameters.putAll(parameters);
    return this;
  }

  @Override public String getDescription() {
    return toString();
  }

  @Override public String toString() {
    return "Event{name='" + name + '\'' + ", parameters=" + parameters + '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    // The layout is the name, the entry count, then the key and value of each entry: {a=1, b=2} is
    // written as name, 2, "a", "1", "b", "2", in the map's iteration order.
    dest.writeInt(parameters.size());
    for (Map.Entry<String, String> entry : parameters.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeString(entry.getValue());
    }
  }

  protected Event(Parcel in) {
    this.name = in.readString();
    this.parameters = new HashMap<>();
    // Reads as many pairs as the count says. A count of 0 or less gives an empty map, and a
    // repeated key keeps its last value.
    for (int size = in.readInt(); size > 0; size--) {
      parameters.put(in.readString(), in.readString());
    }
  }
}
