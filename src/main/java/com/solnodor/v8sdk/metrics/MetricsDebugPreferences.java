package com.solnodor.v8sdk.metrics;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import javax.inject.Inject;

/**
 * Class that manages persisted values associated with the metrics package.
 */
public class MetricsDebugPreferences extends SimplePreferences {

  /**
   * Stored as a boolean. Renaming the key drops any value saved under the old one, so reads fall
   * back to false.
   */
  private static final String KEY_USE_DEBUG_REPORTER = "v8sdk_use_debug_reporter";

  @Inject
  public MetricsDebugPreferences(Context context) {
    super(context);
  }

  /**
   * Sets whether a debug reporter should be used or not.
   *
   * @param useDebugReporter debug reporter should be used.
   */
  public void setUseDebuggingReporter(boolean useDebugReporter) {
    save(KEY_USE_DEBUG_REPORTER, useDebugReporter);
  }

  /**
   * Gets whether a debug reporter should be used or not.
   * The default is false.
   *
   * @return debug reporter should be used.
   */
  public boolean shouldUseDebuggingReporter() {
    return read(KEY_USE_DEBUG_REPORTER, false);
  }
}
