/*
 * Exposes the name and timestamp of something Pinlytics can log.
 */
package com.solnodor.v8sdk.pinlytics;

public interface Loggable {
    String getTime();
    String getName();
}
