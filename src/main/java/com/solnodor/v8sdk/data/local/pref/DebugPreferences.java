/*
 * Keeps two debug switches in preferences, verbose logging and Stetho, and turns the verbose
 * switch into an Android log level. A stored value always wins over the default passed in by the
 * caller.
 */
package com.solnodor.v8sdk.data.local.pref;

import android.content.Context;
import android.util.Log;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;
import com.solnodor.v8sdk.common.util.log.LogLevel;

import javax.inject.Inject;

public class DebugPreferences extends SimplePreferences {

  private static final String KEY_VERBOSE_LOGGING = "v8sdk_debug_verbose";
  private static final String KEY_USE_STETHO = "v8sdk_debug_use_stetho";

  @Inject
  public DebugPreferences(Context context) {
    super(context);
  }

  public void setVerboseLoggingEnabled(boolean enabled) {
    save(KEY_VERBOSE_LOGGING, enabled);
  }

  public boolean isVerboseLoggingEnabled(boolean defaultValue) {
    return read(KEY_VERBOSE_LOGGING, defaultValue);
  }

  /**
   * Example: with nothing stored and verboseByDefault true the result is Log.VERBOSE; once false
   * has been saved it is Log.INFO whatever the argument.
   */
  @LogLevel
  public int getLogLevel(boolean verboseByDefault) {
    boolean verbose = isVerboseLoggingEnabled(verboseByDefault);
    return verbose ? Log.VERBOSE : Log.INFO;
  }

  public void setUseStetho(boolean useStetho) {
    save(KEY_USE_STETHO, useStetho);
  }

  public boolean useStetho() {
    // Stays off until setUseStetho(true) has been saved.
    return read(KEY_USE_STETHO, false);
  }
}
