/*
 * Exposes whether GCM is registered and a map of custom string parameters.
 */
package com.solnodor.v8sdk.metrics;

import java.util.Map;

public interface ContainerHeartBeatParams {

  boolean isGcmRegistered();

  Map<String, String> getCustomParams();

}
