package com.solnodor.v8sdk.metrics;

import android.os.Parcelable;

/**
 * Reported items must be Parcelable so they can travel in a Parcel.
 */
public interface Reportable extends Parcelable {

  /**A human readable description of what is being reported.*/
  String getDescription();
}
