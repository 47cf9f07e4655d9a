/*
 * Sends log lines to Crashlytics as "tag: message" strings, filtered by the level check inherited
 * from BasicLogger. Each constructor runs FabricInitializer first, so Crashlytics is set up before
 * the first log call.
 */
package com.solnodor.v8sdk.metrics.util;

import com.crashlytics.android.Crashlytics;
import com.solnodor.v8sdk.common.util.log.BasicLogger;
import com.solnodor.v8sdk.common.util.log.LogLevel;

public class CrashlyticsLogger extends BasicLogger {
  public CrashlyticsLogger(FabricInitializer fabricInitializer) {
    super();
    fabricInitializer.initializeIfNeeded();
  }

  public CrashlyticsLogger(FabricInitializer fabricInitializer, @LogLevel int maxLogLevel) {
    super(maxLogLevel);
    fabricInitializer.initializeIfNeeded();
  }

  @Override
  public void log(@LogLevel int logLevel, String tag, String message) {
    if (isLoggable(logLevel)) {
      final String concatenatedLogLine = tag + ": " + message;
      Crashlytics.log(concatenatedLogLine);
    }
  }

  @Override
  protected String getTagPrefix() {
    // An empty prefix, so BasicLogger adds nothing before tags.
    return "";
  }
}
