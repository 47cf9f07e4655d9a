/*
 * Holds an error to report: a required throwable plus a name and message that default to empty
 * strings. As a Reportable it is Parcelable, with writeToParcel and the protected Parcel
 * constructor mirroring each other field by field. equals and hashCode cover all three fields, and
 * getDescription reuses toString.
 */
package com.solnodor.v8sdk.metrics;

import android.os.Parcel;
import android.os.Parcelable;

public class Error implements Reportable {

  /**
   * Android looks up this public static CREATOR to rebuild instances; createFromParcel hands the
   * parcel to the protected constructor.
   */
  public static final Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {
    public Error createFromParcel(Parcel source) {
      return new Error(source);
    }

    public Error[] newArray(int size) {
      return new Error[size];
    }
  };
  private final String name;
  private final String message;
  private final Throwable throwable;

  public Error(Throwable throwable) {
    this(null, null, throwable);
  }

  public Error(String name, String message, Throwable throwable) {
    verifyThrowable(throwable);
    // Swapping null for "" lets equals and hashCode call methods on name and message without null
    // checks; new Error(t) gets name "" and message "".
    message = message == null ? "" : message;
    name = name == null ? "" : name;
    this.name = name;
    this.message = message;
    this.throwable = throwable;
  }

  private void verifyThrowable(Throwable throwable) {
    if (throwable == null) {
      throw new IllegalArgumentException("Throwable must not be null.");
    }
  }

  /**
   * The name that should be reported with the error.
   */
  public String getName() {
    return name;
  }

  /**
   * A human readable message describing the error.
   */
  public String getMessage() {
    return message;
  }

  /**
   * The throwable that caused the error.
   */
  public Throwable getThrowable() {
    return throwable;
  }

  @Override public String getDescription() {
    return toString();
  }

  @Override public String toString() {
    return "Error{" +
        "name='" + name + '\'' +
        ", message='" + message + '\'' +
        ", throwable=" + throwable +
        '}';
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Error error = (Error) o;

    return name.equals(error.name)
        && message.equals(error.message)
        && throwable.equals(error.throwable);
  }

  @Override public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + message.hashCode();
    result = 31 * result + throwable.hashCode();
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.message);
    dest.writeSerializable(this.throwable);
  }

  /**
   * Reads name, message, throwable in the order writeToParcel wrote them; unlike the public
   * constructors, this path neither checks the throwable nor replaces nulls.
   */
  protected Error(Parcel in) {
    this.name = in.readString();
    this.message = in.readString();
    this.throwable = (Throwable) in.readSerializable();
  }
}
