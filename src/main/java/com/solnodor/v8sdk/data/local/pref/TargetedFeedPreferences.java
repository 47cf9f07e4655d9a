/*
 * Records two flags in the fixed preferences file com.solnodor.v8sdk.targeted_feed: that a
 * targeted feed was requested, and a switch that forces the answer to be no feed. hasFeed()
 * combines them, with the force switch taking precedence.
 */
package com.solnodor.v8sdk.data.local.pref;

import android.content.Context;

import com.solnodor.v8sdk.common.preferences.SimplePreferences;

import javax.inject.Inject;

public class TargetedFeedPreferences extends SimplePreferences {

  private static final String PREFS_FILENAME = "com.solnodor.v8sdk.targeted_feed";

  private static final String KEY_HAS_REQUESTED_FEED = "feed_requested";
  private static final String KEY_FORCE_HAS_NO_FEED = "forced_no_feed";

  @Inject
  public TargetedFeedPreferences(Context context) {
    super(context, PREFS_FILENAME);
  }

  public void setHasFeed() {
    // Only ever sets the flag; no method here sets it back to false except clearing the whole
    // file.
    save(KEY_HAS_REQUESTED_FEED, true);
  }

  public boolean hasFeed() {
    // Example: with feed_requested true and forced_no_feed true this returns false; clearing the
    // force flag makes it true again.
    return read(KEY_HAS_REQUESTED_FEED, false) && !isForceHasNoFeed();
  }

  public void setForceHasNoFeed(boolean force) {
    save(KEY_FORCE_HAS_NO_FEED, force);
  }

  public boolean isForceHasNoFeed() {
    return read(KEY_FORCE_HAS_NO_FEED, false);
  }

  @SuppressWarnings("unused")
  public void clearTargetedFeedPreferences() {
    clear();
  }
}
