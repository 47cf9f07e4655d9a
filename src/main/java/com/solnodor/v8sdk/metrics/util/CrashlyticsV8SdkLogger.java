/*
 * Wraps a V8SdkLogger so each log call goes first to the parent logger and then to a
 * CrashlyticsLogger built with the same level limit.
 */
package com.solnodor.v8sdk.metrics.util;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

public class CrashlyticsV8SdkLogger extends V8SdkLogger {
  private final CrashlyticsLogger crashlyticsLogger;

  public CrashlyticsV8SdkLogger(FabricInitializer fabricInitializer, int maxLogLevel) {
    super(maxLogLevel);
    crashlyticsLogger = new CrashlyticsLogger(fabricInitializer, maxLogLevel);
  }

  public CrashlyticsV8SdkLogger(FabricInitializer fabricInitializer) {
    super();
    // With no level given, both loggers are built with their no-argument constructors.
    crashlyticsLogger = new CrashlyticsLogger(fabricInitializer);
  }

  @Override
  public void log(int priority, String tag, String msg) {
    super.log(priority, tag, msg);
    crashlyticsLogger.log(priority, tag, msg);
  }
}
